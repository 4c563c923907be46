/*
 * Table-driven LR parser that turns the lexer's token stream into a tree rooted at Start. The
 * static block loads the action, goto and error tables from the classpath resource parser.dat.
 * parse() then repeats one loop: peek a token, map it to a column with TokenIndex, look up the
 * action for the current state, and either shift the token, reduce through one of the newN
 * builders, fail, or accept. Each builder pops its children off the shared State stack, builds a
 * node, and stamps it with source positions. goTo then picks the state to push the node under.
 */
package de.brarotro.core.sablecc.parser;

import de.hhu.stups.sablecc.patch.IParser;
import de.hhu.stups.sablecc.patch.PositionedNode;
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
import de.brarotro.core.sablecc.node.PResult;
import de.brarotro.core.sablecc.node.PTerm;
import de.brarotro.core.sablecc.node.Start;
import de.brarotro.core.sablecc.node.Switchable;
import de.brarotro.core.sablecc.node.TFloat;
import de.brarotro.core.sablecc.node.TInteger;
import de.brarotro.core.sablecc.node.TName;
import de.brarotro.core.sablecc.node.TString;
import de.brarotro.core.sablecc.node.TVariable;
import de.brarotro.core.sablecc.node.Token;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class Parser implements IParser {
	private final Lexer lexer;
	/**
	 * Parse stack whose top is the element just before the iterator cursor. Entries above the
	 * cursor are left in place after a pop, and push overwrites them instead of allocating new
	 * State objects.
	 */
	private final ListIterator<State> stack = new LinkedList<State>()
			.listIterator();
	/**
	 * Visitor that maps a token to its column in the action table; index() reads its index field
	 * after each apply.
	 */
	private final TokenIndex converter = new TokenIndex();

	private static final int SHIFT = 0;
	private static final int REDUCE = 1;
	private static final int ACCEPT = 2;
	private static final int ERROR = 3;

	/**
	 * Indexed by state: row 0 holds the default action and destination, and rows 1 onward hold
	 * (token index, action, destination) sorted by token index for binary search.
	 */
	private static final int[][][] actionTable;
	/**
	 * Indexed by nonterminal: row 0 column 1 is the default target state, and rows 1 onward hold
	 * (state, target) pairs sorted by state.
	 */
	private static final int[][][] gotoTable;
	private static final String[] errorMessages;
	/**
	 * Maps the destination of an ERROR action to an index into errorMessages.
	 */
	private static final int[] errors;

	static {
		try {
			// The resource name is resolved relative to this class's package, so parser.dat must
			// sit beside the class file.
			InputStream resStream = Parser.class.getResourceAsStream("parser.dat");
			if (resStream == null) {
				throw new RuntimeException("The file \"parser.dat\" is missing.");
			}
			DataInputStream s = new DataInputStream(new BufferedInputStream(resStream));

			int length;
			int i, j, k;

			// read action table
			length = s.readInt();
			actionTable = new int[length][][];
			for (i = 0; i < actionTable.length; i++) {
				length = s.readInt();
				actionTable[i] = new int[length][3];
				for (j = 0; j < actionTable[i].length; j++) {
					for (k = 0; k < 3; k++) {
						actionTable[i][j][k] = s.readInt();
					}
				}
			}

			// read goto table
			length = s.readInt();
			gotoTable = new int[length][][];
			for (i = 0; i < gotoTable.length; i++) {
				length = s.readInt();
				gotoTable[i] = new int[length][2];
				for (j = 0; j < gotoTable[i].length; j++) {
					for (k = 0; k < 2; k++) {
						gotoTable[i][j][k] = s.readInt();
					}
				}
			}

			// read error messages
			length = s.readInt();
			errorMessages = new String[length];
			for (i = 0; i < errorMessages.length; i++) {
				length = s.readInt();
				StringBuilder buffer = new StringBuilder();
				for (j = 0; j < length; j++) {
					// readChar consumes two bytes per character, so each stored length counts
					// characters, not bytes.
					buffer.append(s.readChar());
				}
				errorMessages[i] = buffer.toString();
			}

			// read errors
			length = s.readInt();
			errors = new int[length];
			for (i = 0; i < errors.length; i++) {
				errors[i] = s.readInt();
			}

			s.close();
		} catch (IOException e) {
			// Rethrown unchecked from the static initializer, so loading this class fails and no
			// Parser can be built without valid tables.
			throw new RuntimeException("The file \"parser.dat\" is either missing or corrupted.", e);
		}
	}

	public Parser(Lexer lexer) {
		this.lexer = lexer;
	}

	/**
	 * Computes and sets the start and end positions of a node.
	 * 
	 * @param node the node whose start and end positions should be set.
	 * @param beginNodeList the list of nodes that returns for the node the start position.
	 * @param endNodeList the list of nodes that returns for the node the end position.
	 */
	private static void computePositions(PositionedNode node, List<?> beginNodeList, List<?> endNodeList) {
		assert !(node instanceof Token);
		assert node.getStartPos() == null;
		assert node.getEndPos() == null;
		PositionedNode beginNode = findBeginNode(beginNodeList);
		node.setStartPos(beginNode.getStartPos());
		PositionedNode endNode = findEndNode(endNodeList);
		node.setEndPos(endNode.getEndPos());
	}

	/**
	 * Returns the leftmost positioned node of a popped entry; if that entry is itself a list of
	 * terms, its first element is used.
	 */
	private static PositionedNode findBeginNode(List<?> list) {
		Object first = list.get(0);
		if (first instanceof List<?>) {
			List<?> inner = (List<?>) first;
			return (PositionedNode) inner.get(0);
		} else {
			return (PositionedNode) first;
		}
	}

	/**
	 * Mirror of findBeginNode: takes the last element of the last entry, descending one level into
	 * a nested list.
	 */
	private static PositionedNode findEndNode(List<?> list) {
		Object last = list.get(list.size() - 1);
		if (last instanceof List<?>) {
			List<?> inner = (List<?>) last;
			return (PositionedNode) inner.get(inner.size() - 1);
		} else {
			return (PositionedNode) last;
		}
	}

	/**
	 * Shifts the cursor one step up: reuses the State just above the top when one exists,
	 * otherwise inserts a new one at the cursor.
	 */
	private void push(int numstate, List<?> listNode) {
		if (!this.stack.hasNext()) {
			this.stack.add(new State(numstate, listNode));
			return;
		}
		State s = this.stack.next();
		s.state = numstate;
		s.nodes = listNode;
	}

	/**
	 * Must run after a builder has popped its children, so that state() reports the state the
	 * reduction returns to. Example: if the row is [(_,7),(3,12),(5,9)] and that state is 5, the
	 * search finds 9; for state 4 it finds no match and returns the default 7.
	 */
	private int goTo(int index) {
		int state = state();
		int low = 1;
		int high = gotoTable[index].length - 1;
		int value = gotoTable[index][0][1];
		while (low <= high) {
			int middle = (low + high)/2;
			if (state < gotoTable[index][middle][0]) {
				high = middle - 1;
			} else if (state > gotoTable[index][middle][0]) {
				low = middle + 1;
			} else {
				value = gotoTable[index][middle][1];
				break;
			}
		}
		return value;
	}

	/**
	 * Peeks at the top state without moving the stack: previous() steps down and next() restores
	 * the cursor.
	 */
	private int state() {
		State s = this.stack.previous();
		this.stack.next();
		return s.state;
	}

	/**
	 * Moves the cursor down one entry and returns that entry's node list; the State object stays
	 * in the list for later reuse.
	 */
	private List<?> pop() {
		return this.stack.previous().nodes;
	}

	private int index(Switchable token) {
		// Reset first so that a token the converter does not handle yields -1 rather than the
		// previous token's index.
		this.converter.index = -1;
		token.apply(this.converter);
		return this.converter.index;
	}

	public Start parse() throws ParserException, LexerException, IOException {
		// Initial state 0 carries no nodes.
		push(0, null);
		List<?> nodes = null;
		while (true) {
			Token lastToken = this.lexer.peek();
			int index = index(lastToken);
			// Tokens without a table column are consumed and skipped, so they never reach the
			// action lookup.
			while (index == -1) {
				this.lexer.next();
				lastToken = this.lexer.peek();
				index = index(lastToken);
			}
			int state = state();

			int low = 1;
			int high = actionTable[state].length - 1;
			// Defaults apply when the token index is absent from this state's sorted entries.
			int action = actionTable[state][0][1];
			int go_to = actionTable[state][0][2];
			while (low <= high) {
				int middle = (low + high)/2;
				if (index < actionTable[state][middle][0]) {
					high = middle - 1;
				} else if (index > actionTable[state][middle][0]) {
					low = middle + 1;
				} else {
					action = actionTable[state][middle][1];
					go_to = actionTable[state][middle][2];
					break;
				}
			}

			switch (action) {
				case ERROR:
					// For ERROR, go_to is an index into errors, which in turn selects the message.
					throw new ParserException(lastToken, errorMessages[errors[go_to]]);
				case ACCEPT:
					// Consumes the end token from the lexer; the single node left under the accept
					// state is the finished result.
					EOF eof = (EOF) this.lexer.next();
					PResult result = (PResult) pop().get(0);
					return new Start(result, eof);
				case SHIFT:
					// The shifted token is wrapped in a one-element list so that every stack entry
					// holds a node list of the same shape.
					push(go_to, Collections.singletonList(this.lexer.next()));
					nodes = null;
					break;
				case REDUCE:
					switch (go_to) {
					case 0: {
							// {No}
							nodes = new0();
							// The builder runs before goTo because its pops expose the state from
							// which the goto is taken.
							push(goTo(0), nodes);
							break;
					}
					case 1: {
							// {Yes}
							nodes = new1();
							push(goTo(0), nodes);
							break;
					}
					case 2: {
							// {Interrupted}
							nodes = new2();
							push(goTo(0), nodes);
							break;
					}
					case 3: {
							// {Exception}
							nodes = new3();
							push(goTo(0), nodes);
							break;
					}
					case 4: {
							// {Progress}
							nodes = new4();
							push(goTo(0), nodes);
							break;
					}
					case 5: {
							// {CallBackResult}
							nodes = new5();
							push(goTo(0), nodes);
							break;
					}
					case 6: {
							// {Integer}
							nodes = new6();
							// Cases 6 to 12 build terms and use goto row 1, while cases 0 to 5
							// build results and use row 0.
							push(goTo(1), nodes);
							break;
					}
					case 7: {
							// {Float}
							nodes = new7();
							push(goTo(1), nodes);
							break;
					}
					case 8: {
							// {Variable}
							nodes = new8();
							push(goTo(1), nodes);
							break;
					}
					case 9: {
							// {Atom}
							nodes = new9();
							push(goTo(1), nodes);
							break;
					}
					case 10: {
							// {String}
							nodes = new10();
							push(goTo(1), nodes);
							break;
					}
					case 11: {
							// {List}
							nodes = new11();
							push(goTo(1), nodes);
							break;
					}
					case 12: {
							// {Compound}
							nodes = new12();
							push(goTo(1), nodes);
							break;
					}
					case 13: {
							// {List}
							nodes = new13();
							push(goTo(2), nodes);
							break;
					}
					case 14: {
							// [list]:{List}
							nodes = new14();
							push(goTo(3), nodes);
							break;
					}
					case 15: {
							// [list]:{ListTail}
							nodes = new15();
							push(goTo(3), nodes);
							break;
					}
					default:
						throw new ParserException(lastToken, "Internal parser error: invalid action table REDUCE destination " + go_to + ", current state " + state());
					}

			// Leaves only the action switch; the outer loop continues with the next token.
			break;
			default:
				throw new ParserException(lastToken, "Internal parser error: invalid action table entry " + action + ", destination " + go_to + ", current state " + state());
			}
		}
	}

	/**
	 * Each builder pops its children in reverse, so popped1 is the leftmost symbol; the node spans
	 * from the start of popped1 to the end of the last popped entry.
	 */
	private List<?> new0() {
		/* nodes to return */
		ANoResult pResultNode1;

		{
			// Block
			List<?> popped1 = pop();

			pResultNode1 = new ANoResult();
			computePositions(pResultNode1, popped1, popped1);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new1() {
		/* nodes to return */
		AYesResult pResultNode1;

		{
			// Block
			List<?> popped4 = pop();
			// Four symbols are popped, but only the third carries a term; the second is discarded
			// and the first and fourth only supply positions.
			List<?> popped3 = pop();
			pop();
			List<?> popped1 = pop();

			PTerm pTermNode2 = (PTerm) popped3.get(0);

			pResultNode1 = new AYesResult(pTermNode2);
			computePositions(pResultNode1, popped1, popped4);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new2() {
		/* nodes to return */
		AInterruptedResult pResultNode1;

		{
			// Block
			List<?> popped1 = pop();
			pResultNode1 = new AInterruptedResult();
			computePositions(pResultNode1, popped1, popped1);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new3() {
		/* nodes to return */
		AExceptionResult pResultNode1;

		{
			// Block
			List<?> popped4 = pop();
			List<?> popped3 = pop();
			pop();
			List<?> popped1 = pop();

			PTerm pTermNode2 = (PTerm) popped3.get(0);

			pResultNode1 = new AExceptionResult(pTermNode2);
			computePositions(pResultNode1, popped1, popped4);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new4() {
		/* nodes to return */
		AProgressResult pResultNode1;

		{
			// Block
			List<?> popped4 = pop();
			List<?> popped3 = pop();
			pop();
			List<?> popped1 = pop();

			PTerm pTermNode2 = (PTerm) popped3.get(0);

			pResultNode1 = new AProgressResult(pTermNode2);
			computePositions(pResultNode1, popped1, popped4);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new5() {
		/* nodes to return */
		ACallBackResult pResultNode1;

		{
			// Block
			List<?> popped4 = pop();
			List<?> popped3 = pop();
			pop();
			List<?> popped1 = pop();

			PTerm pTermNode2 = (PTerm) popped3.get(0);

			pResultNode1 = new ACallBackResult(pTermNode2);
			computePositions(pResultNode1, popped1, popped4);
			return Collections.singletonList(pResultNode1);
		}
	}

	private List<?> new6() {
		/* nodes to return */
		AIntegerTerm pTermNode1;

		{
			// Block
			List<?> popped1 = pop();

			TInteger tIntegerNode2 = (TInteger) popped1.get(0);

			pTermNode1 = new AIntegerTerm(tIntegerNode2);
			computePositions(pTermNode1, popped1, popped1);
			return Collections.singletonList(pTermNode1);
		}
	}

	private List<?> new7() {
		/* nodes to return */
		AFloatTerm pTermNode1;

		{
			// Block
			List<?> popped1 = pop();

			TFloat tFloatNode2 = (TFloat) popped1.get(0);

			pTermNode1 = new AFloatTerm(tFloatNode2);
			computePositions(pTermNode1, popped1, popped1);
			return Collections.singletonList(pTermNode1);
		}
	}

	private List<?> new8() {
		/* nodes to return */
		AVariableTerm pTermNode1;

		{
			// Block
			List<?> popped1 = pop();

			TVariable tVariableNode2 = (TVariable) popped1.get(0);

			pTermNode1 = new AVariableTerm(tVariableNode2);
			computePositions(pTermNode1, popped1, popped1);
			return Collections.singletonList(pTermNode1);
		}
	}

	private List<?> new9() {
		/* nodes to return */
		AAtomTerm pTermNode1;

		{
			// Block
			List<?> popped1 = pop();

			TName tNameNode2 = (TName) popped1.get(0);

			pTermNode1 = new AAtomTerm(tNameNode2);
			computePositions(pTermNode1, popped1, popped1);
			return Collections.singletonList(pTermNode1);
		}
	}

	private List<?> new10() {
		/* nodes to return */
		AStringTerm pTermNode1;

		{
			// Block
			List<?> popped1 = pop();

			TString tStringNode2 = (TString) popped1.get(0);

			pTermNode1 = new AStringTerm(tStringNode2);
			computePositions(pTermNode1, popped1, popped1);
			return Collections.singletonList(pTermNode1);
		}
	}

	/**
	 * The middle entry holds a term list built by new13, new14 or new15, so its element 0 is the
	 * list itself and not a term.
	 */
	private List<?> new11() {
		/* nodes to return */
		AListTerm pTermNode1;

		{
			// Block
			List<?> popped3 = pop();
			List<?> popped2 = pop();
			List<?> popped1 = pop();

			@SuppressWarnings("unchecked")
			List<PTerm> listNode2 = (List<PTerm>) popped2.get(0);

			pTermNode1 = new AListTerm(listNode2);
			computePositions(pTermNode1, popped1, popped3);
			return Collections.singletonList(pTermNode1);
		}
	}

	private List<?> new12() {
		/* nodes to return */
		ACompoundTerm pTermNode1;

		{
			// Block
			List<?> popped4 = pop();
			List<?> popped3 = pop();
			pop();
			List<?> popped1 = pop();

			// The compound's name comes from the leftmost token and its arguments from the third
			// symbol; the second symbol is dropped.
			TName tNameNode2 = (TName) popped1.get(0);

			@SuppressWarnings("unchecked")
			List<PTerm> listNode3 = (List<PTerm>) popped3.get(0);

			pTermNode1 = new ACompoundTerm(tNameNode2, listNode3);
			computePositions(pTermNode1, popped1, popped4);
			return Collections.singletonList(pTermNode1);
		}
	}

	/**
	 * Prepends the head term to the tail list. Example: head a with tail [b, c] gives the new list
	 * [a, b, c], wrapped in a one-element list as every stack entry is.
	 */
	private List<?> new13() {
		/* nodes to return */
		List<PTerm> listNode1;

		{
			// Block
			/* restore parameters */
			List<?> popped2 = pop();
			List<?> popped1 = pop();

			PTerm pTermNode1 = (PTerm) popped1.get(0);

			@SuppressWarnings("unchecked")
			List<PTerm> listNode2 = (List<PTerm>) popped2.get(0);

			/* main action */
			listNode1 = new LinkedList<PTerm>();
			if (pTermNode1 != null) {
				listNode1.add(pTermNode1);
			}
			// With no head term, a LinkedList tail is reused directly instead of being copied.
			if (listNode1.isEmpty() && listNode2 instanceof LinkedList<?>) { // optimization
				listNode1 = listNode2;
			} else { // general case
				listNode1.addAll(listNode2);
			}
			return Collections.singletonList(listNode1);
		}
	}

	/**
	 * Produces an empty term list for an empty tail, so that later reductions always find a list
	 * at element 0.
	 */
	private List<?> new14() {
		return Collections.singletonList(Collections.emptyList());
	}

	/**
	 * Same list building as new13, except that three symbols are popped and the leftmost one is
	 * discarded; the term is in the middle entry and the tail list in the last.
	 */
	private List<?> new15() {
		/* nodes to return */
		List<PTerm> listNode1;

		{
			// Block
			/* restore parameters */
			List<?> popped3 = pop();
			List<?> popped2 = pop();
			pop();

			PTerm pTermNode1 = (PTerm) popped2.get(0);

			@SuppressWarnings("unchecked")
			List<PTerm> listNode2 = (List<PTerm>) popped3.get(0);

			/* main action */
			listNode1 = new LinkedList<PTerm>();
			if (pTermNode1 != null) {
				listNode1.add(pTermNode1);
			}
			if (listNode1.isEmpty() && listNode2 instanceof LinkedList<?>) { // optimization
				listNode1 = listNode2;
			} else { // general case
				listNode1.addAll(listNode2);
			}
			return Collections.singletonList(listNode1);
		}
	}

}
