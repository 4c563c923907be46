/*
 * Reads each command-line argument as one answer, lexes and parses it, and walks the answer below
 * the Start root with a Printer, so each argument gets its own tree. A lexer or parser error
 * prints its message and moves on to the next argument, while an IOException ends the program.
 * Printer keeps the current indent as its only state. print writes a node's line, widens the
 * indent by two spaces, visits the children passed to it, then narrows the indent again.
 */
import de.brarotro.core.sablecc.analysis.AnalysisAdapter;
import de.brarotro.core.sablecc.lexer.Lexer;
import de.brarotro.core.sablecc.lexer.LexerException;
import de.brarotro.core.sablecc.node.AAtomTerm;
import de.brarotro.core.sablecc.node.ACallBackResult;
import de.brarotro.core.sablecc.node.ACompoundTerm;
import de.brarotro.core.sablecc.node.AExceptionResult;
import de.brarotro.core.sablecc.node.AFloatTerm;
import de.brarotro.core.sablecc.node.AIntegerTerm;
import de.brarotro.core.sablecc.node.AListTerm;
import de.brarotro.core.sablecc.node.AProgressResult;
import de.brarotro.core.sablecc.node.AStringTerm;
import de.brarotro.core.sablecc.node.AVariableTerm;
import de.brarotro.core.sablecc.node.AYesResult;
import de.brarotro.core.sablecc.node.Node;
import de.brarotro.core.sablecc.node.PTerm;
import de.brarotro.core.sablecc.parser.Parser;
import de.brarotro.core.sablecc.parser.ParserException;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.StringReader;

/**
 * Parses each argument as an answer and prints its tree, one node a line, indented by depth, with
 * the text of a leaf's token and the node's start and end positions.
 */
public class PrintAnswer {

	public static void main(String[] args) throws IOException {
		for (String arg : args) {
			try {
				// The Start root and its EOF are never printed, so the first line is the result
				// node. The 1024-character pushback buffer limits how far the lexer may read past
				// a match before taking characters back.
				new Parser(new Lexer(new PushbackReader(new StringReader(arg), 1024))).parse()
						.getPResult().apply(new Printer());
			} catch (LexerException | ParserException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	/**
	 * AnalysisAdapter does not descend, so each node with children visits them here.
	 */
	static class Printer extends AnalysisAdapter {
		/**
		 * Two spaces per level of depth. print restores it on the way out, so siblings line up.
		 */
		private String indent = "";

		private void print(Node node, String text, Node... children) {
			System.out.println(indent + node.getClass().getSimpleName() + text + " "
					+ node.getStartPos() + "-" + node.getEndPos());
			indent += "  ";
			for (Node child : children) {
				child.apply(this);
			}
			// Dropping the two spaces added above keeps the indent balanced. Without it, each
			// later sibling would be printed one level deeper.
			indent = indent.substring(2);
		}

		@Override
		public void defaultCase(Node node) {
			// Reached by ANoResult, AInterruptedResult and any node without its own case here. It
			// prints the node with no text and visits nothing.
			print(node, "");
		}

		@Override
		public void caseAYesResult(AYesResult node) {
			print(node, "", node.getTerm());
		}

		@Override
		public void caseAExceptionResult(AExceptionResult node) {
			print(node, "", node.getTerm());
		}

		@Override
		public void caseAProgressResult(AProgressResult node) {
			print(node, "", node.getTerm());
		}

		@Override
		public void caseACallBackResult(ACallBackResult node) {
			print(node, "", node.getTerm());
		}

		@Override
		public void caseAIntegerTerm(AIntegerTerm node) {
			print(node, " " + node.getInteger().getText());
		}

		@Override
		public void caseAFloatTerm(AFloatTerm node) {
			print(node, " " + node.getFloat().getText());
		}

		@Override
		public void caseAVariableTerm(AVariableTerm node) {
			print(node, " " + node.getVariable().getText());
		}

		@Override
		public void caseAAtomTerm(AAtomTerm node) {
			print(node, " " + node.getName().getText());
		}

		@Override
		public void caseAStringTerm(AStringTerm node) {
			print(node, " " + node.getString().getText());
		}

		@Override
		public void caseAListTerm(AListTerm node) {
			print(node, "", node.getTerms().toArray(new PTerm[0]));
		}

		@Override
		public void caseACompoundTerm(ACompoundTerm node) {
			// The argument list becomes a varargs array, so arguments are visited in order. For
			// yes(f(a)) the lines are AYesResult, then ACompoundTerm f indented by two spaces,
			// then AAtomTerm a indented by four.
			print(node, " " + node.getName().getText(), node.getTerms().toArray(new PTerm[0]));
		}
	}

}
