/*
 * Unit tests that drive Lexer and Parser on answer strings and check the resulting trees. They
 * check that each answer and term kind becomes its node with the token text kept as written, and
 * that lexer and parser errors carry where they happened. They also check start and end positions
 * across the three line endings, that apply reaches the case of each node kind, and that clone
 * makes new nodes with the same text and positions. Each parse builds its own lexer and parser, so
 * no lexer state carries over between inputs.
 */
package de.brarotro.core.sablecc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.brarotro.core.sablecc.analysis.Analysis;
import de.brarotro.core.sablecc.analysis.AnalysisAdapter;
import de.brarotro.core.sablecc.lexer.Lexer;
import de.brarotro.core.sablecc.lexer.LexerException;
import de.brarotro.core.sablecc.node.AAtomTerm;
import de.brarotro.core.sablecc.node.ACallBackResult;
import de.brarotro.core.sablecc.node.ACompoundTerm;
import de.brarotro.core.sablecc.node.AExceptionResult;
import de.brarotro.core.sablecc.node.AFloatTerm;
import de.brarotro.core.sablecc.node.AIntegerTerm;
import de.brarotro.core.sablecc.node.AInterruptedResult;
import de.brarotro.core.sablecc.node.AListTerm;
import de.brarotro.core.sablecc.node.ANoResult;
import de.brarotro.core.sablecc.node.AProgressResult;
import de.brarotro.core.sablecc.node.AStringTerm;
import de.brarotro.core.sablecc.node.AVariableTerm;
import de.brarotro.core.sablecc.node.AYesResult;
import de.brarotro.core.sablecc.node.EOF;
import de.brarotro.core.sablecc.node.Node;
import de.brarotro.core.sablecc.node.PTerm;
import de.brarotro.core.sablecc.node.Start;
import de.brarotro.core.sablecc.node.TCallBack;
import de.brarotro.core.sablecc.node.TComma;
import de.brarotro.core.sablecc.node.TException;
import de.brarotro.core.sablecc.node.TFloat;
import de.brarotro.core.sablecc.node.TInteger;
import de.brarotro.core.sablecc.node.TInterrupted;
import de.brarotro.core.sablecc.node.TLPar;
import de.brarotro.core.sablecc.node.TLSq;
import de.brarotro.core.sablecc.node.TName;
import de.brarotro.core.sablecc.node.TNo;
import de.brarotro.core.sablecc.node.TNumber;
import de.brarotro.core.sablecc.node.TProgress;
import de.brarotro.core.sablecc.node.TRPar;
import de.brarotro.core.sablecc.node.TRSq;
import de.brarotro.core.sablecc.node.TString;
import de.brarotro.core.sablecc.node.TVariable;
import de.brarotro.core.sablecc.node.TWhiteSpace;
import de.brarotro.core.sablecc.node.TYes;
import de.brarotro.core.sablecc.parser.Parser;
import de.brarotro.core.sablecc.parser.ParserException;
import de.hhu.stups.sablecc.patch.SourcePosition;

import java.io.PushbackReader;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ParserTest {

	private static Lexer lexer(String text) {
		// The 1024-character pushback buffer matches PrintAnswer and gives the lexer room to take
		// back characters read past a match.
		return new Lexer(new PushbackReader(new StringReader(text), 1024));
	}

	private static Start parse(String text) throws Exception {
		return new Parser(lexer(text)).parse();
	}

	private static PTerm yes(String term) throws Exception {
		// Wraps a term in yes(...) so it can be tested alone. If the input parses to another
		// answer, the cast throws ClassCastException.
		return ((AYesResult) parse("yes(" + term + ")").getPResult()).getTerm();
	}

	private static void assertPositions(int line, int pos, int endLine, int endPos, Node node) {
		// The end position is the one just after the last character, so the one-letter token f at
		// 2,1 ends at 2,2.
		assertEquals(new SourcePosition(line, pos), node.getStartPos());
		assertEquals(new SourcePosition(endLine, endPos), node.getEndPos());
	}

	@Test
	public void eachResultKindParsesToItsNode() throws Exception {
		// These two answers carry no term, so only their node type is checked.
		assertTrue(parse("no").getPResult() instanceof ANoResult);
		assertTrue(parse("interrupted").getPResult() instanceof AInterruptedResult);
		assertTrue(yes("a") instanceof AAtomTerm);
		AExceptionResult exception = (AExceptionResult) parse("exception(1)").getPResult();
		assertEquals("1", ((AIntegerTerm) exception.getTerm()).getInteger().getText());
		AProgressResult progress = (AProgressResult) parse("progress(X)").getPResult();
		assertEquals("X", ((AVariableTerm) progress.getTerm()).getVariable().getText());
		ACallBackResult callBack = (ACallBackResult) parse("call_back(\"s\")").getPResult();
		assertEquals("\"s\"", ((AStringTerm) callBack.getTerm()).getString().getText());
	}

	@Test
	public void eachTermKindParsesWithItsText() throws Exception {
		// The Java escapes give f(-12, 2.5e-3, X, _, "a\"b", 'it''s', [], {}, !, ;, =.., [a, [b]],
		// g(h), no), which has 14 arguments.
		ACompoundTerm f = (ACompoundTerm) yes(
				"f(-12, 2.5e-3, X, _, \"a\\\"b\", 'it''s', [], {}, !, ;, =.., [a, [b]], g(h), no)");
		assertEquals("f", f.getName().getText());
		List<PTerm> terms = f.getTerms();
		assertEquals(14, terms.size());
		// The minus sign is part of the integer token's text.
		assertEquals("-12", ((AIntegerTerm) terms.get(0)).getInteger().getText());
		assertEquals("2.5e-3", ((AFloatTerm) terms.get(1)).getFloat().getText());
		assertEquals("X", ((AVariableTerm) terms.get(2)).getVariable().getText());
		assertEquals("_", ((AVariableTerm) terms.get(3)).getVariable().getText());
		assertEquals("\"a\\\"b\"", ((AStringTerm) terms.get(4)).getString().getText());
		// Doubled quotes stay in the quoted atom's text, and [] is an atom, not an AListTerm.
		String[] atoms = {"'it''s'", "[]", "{}", "!", ";", "=.."};
		for (int i = 0; i < atoms.length; i++) {
			assertEquals(atoms[i], ((AAtomTerm) terms.get(5 + i)).getName().getText());
		}
		// Argument 11 is a list whose second element is itself a list.
		AListTerm list = (AListTerm) terms.get(11);
		assertEquals("a", ((AAtomTerm) list.getTerms().get(0)).getName().getText());
		AListTerm inner = (AListTerm) list.getTerms().get(1);
		assertEquals("b", ((AAtomTerm) inner.getTerms().get(0)).getName().getText());
		ACompoundTerm g = (ACompoundTerm) terms.get(12);
		assertEquals("h", ((AAtomTerm) g.getTerms().get(0)).getName().getText());
		// After the answer's keyword the keywords are atoms.
		assertEquals("no", ((AAtomTerm) terms.get(13)).getName().getText());
	}

	private static ParserException parserError(String text) throws Exception {
		// Returns the ParserException. Any other exception propagates, and an input that parses
		// without error fails the test through the AssertionError.
		try {
			parse(text);
		} catch (ParserException e) {
			return e;
		}
		throw new AssertionError("no ParserException for " + text);
	}

	@Test
	public void errorsCarryLineAndColumn() throws Exception {
		try {
			// Trace: after the line feed, the space is at 2,1, b at 2,2, and the unknown character
			// at 2,3, which is where the lexer reports it.
			parse("yes(f(a,\n b\u00a7))");
			fail();
		} catch (LexerException e) {
			assertEquals(2, e.getLine());
			assertEquals(3, e.getPos());
			assertEquals("Unknown token: \u00a7", e.getRealMsg());
		}
		// yes(f(a) has 8 characters, so the lexer returns EOF at pos 9, which gives the message
		// prefix [1,9].
		ParserException missing = parserError("yes(f(a)");
		assertTrue(missing.getToken() instanceof EOF);
		assertEquals("[1,9] " + missing.getRealMsg(), missing.getMessage());
		// Empty input yields EOF at once, at 1,1.
		ParserException empty = parserError("");
		assertTrue(empty.getToken() instanceof EOF);
		assertEquals(1, empty.getToken().getPos());
		// The first no is the TNo keyword and switches the lexer to its second state. The space
		// sits at 3, and the second no arrives at 4 as a TName, where the parser expects the end
		// of input.
		ParserException after = parserError("no no");
		assertTrue(after.getToken() instanceof TName);
		assertEquals(4, after.getToken().getPos());
	}

	@Test
	public void tokensAndNodesCarryPositions() throws Exception {
		// \r\n, \n and \r each end one line.
		AYesResult result = (AYesResult) parse(" yes(\r\nf(a,\n\r [b]))").getPResult();
		assertPositions(1, 2, 4, 7, result);
		ACompoundTerm f = (ACompoundTerm) result.getTerm();
		assertPositions(2, 1, 4, 6, f);
		assertPositions(2, 1, 2, 2, f.getName());
		AListTerm list = (AListTerm) f.getTerms().get(1);
		assertPositions(4, 2, 4, 5, list);
		assertPositions(4, 3, 4, 4, ((AAtomTerm) list.getTerms().get(0)).getName());
		// The input is yes(g('a\r\nb', c)). The quoted atom starts at 1,7 and spans two lines,
		// with \r\n counting as one line end. Its b and closing quote sit at 2,1 and 2,2, so it
		// ends at 2,3. The comma at 2,3 and the space at 2,4 put c at 2,5.
		ACompoundTerm g = (ACompoundTerm) yes("g('a\r\nb', c)");
		assertPositions(1, 7, 2, 3, g.getTerms().get(0));
		assertPositions(2, 5, 2, 6, g.getTerms().get(1));
	}

	@Test
	public void applyCallsTheCaseOfEachKind() throws Exception {
		final List<String> cases = new ArrayList<String>();
		// The proxy records the name of each Analysis method called on it and does nothing else.
		// It therefore never descends into children.
		Analysis recorder = (Analysis) Proxy.newProxyInstance(Analysis.class.getClassLoader(),
				new Class<?>[] {Analysis.class}, (proxy, method, args) -> cases.add(method.getName()));
		Start start = parse("yes(f(1, 2.5, X, a, \"s\", [b]))");
		AYesResult result = (AYesResult) start.getPResult();
		ACompoundTerm f = (ACompoundTerm) result.getTerm();
		List<Node> nodes = new ArrayList<Node>(f.getTerms());
		nodes.addAll(Arrays.asList(start, result, f, parse("no").getPResult(),
				parse("interrupted").getPResult(), parse("exception(a)").getPResult(),
				parse("progress(a)").getPResult(), parse("call_back(a)").getPResult(),
				new TWhiteSpace(" "), new TNo(), new TYes(), new TInterrupted(), new TProgress(),
				new TCallBack(), new TException(), new TComma(), new TLPar(), new TRPar(), new TLSq(),
				new TRSq(), new TInteger("1"), new TFloat("1.0"), new TName("a"), new TString("\"s\""),
				new TVariable("X"), new TNumber("1"), new EOF()));
		for (Node node : nodes) {
			node.apply(recorder);
			// The last recorded call must be the node's own case, named case plus its class name.
			// This covers every answer, term and token kind, including TNumber and EOF.
			assertEquals("case" + node.getClass().getSimpleName(), cases.get(cases.size() - 1));
		}
		final List<Node> names = new ArrayList<Node>();
		final List<Node> others = new ArrayList<Node>();
		// An adapter overriding only caseTName, so every other kind must fall through to
		// defaultCase.
		AnalysisAdapter adapter = new AnalysisAdapter() {
			@Override
			public void caseTName(TName node) {
				names.add(node);
			}

			@Override
			public void defaultCase(Node node) {
				others.add(node);
			}
		};
		for (Node node : nodes) {
			node.apply(adapter);
		}
		// Only the standalone TName reaches caseTName. The atom a inside f is applied as an
		// AAtomTerm, and the adapter does not descend to its token, so all other nodes land in
		// others.
		assertEquals(1, names.size());
		assertEquals(nodes.size() - 1, others.size());
	}

	@Test
	public void clonesAreNewNodesWithTheSameTextAndPositions() throws Exception {
		Start start = parse("yes(f(a, [1]))");
		ACompoundTerm f = (ACompoundTerm) ((AYesResult) start.getPResult()).getTerm();
		// Cloning from Start copies the whole tree, so every node reached below it must be a new
		// object.
		ACompoundTerm copy = (ACompoundTerm) ((AYesResult) start.clone().getPResult()).getTerm();
		assertNotSame(f, copy);
		// yes(f(a, [1])): f starts at 5 and its closing parenthesis is at 13, so the copy ends at
		// 14. The list runs from 10 to 13.
		assertPositions(1, 5, 1, 14, copy);
		assertNotSame(f.getName(), copy.getName());
		assertEquals("f", copy.getName().getText());
		assertPositions(1, 5, 1, 6, copy.getName());
		AListTerm list = (AListTerm) copy.getTerms().get(1);
		assertNotSame(f.getTerms().get(1), list);
		assertPositions(1, 10, 1, 13, list);
		assertEquals("1", ((AIntegerTerm) list.getTerms().get(0)).getInteger().getText());

		// A keyword token read from real input: its text is yes and it covers 1,1 up to 1,4.
		TYes keyword = ((TYes) lexer("yes").next()).clone();
		assertEquals("yes", keyword.getText());
		assertPositions(1, 1, 1, 4, keyword);
		try {
			keyword.setText("no");
			fail();
		} catch (RuntimeException e) {
			// The failed setText must leave the text unchanged.
			assertEquals("yes", keyword.getText());
		}
		TName name = new TName("a");
		// TName accepts a new text, and clone copies the changed text rather than the lexed one.
		name.setText("b");
		assertEquals("b", name.clone().getText());
	}

}
