package de.brarotro.core.sablecc.lexer;

import de.brarotro.core.sablecc.node.EOF;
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
import de.brarotro.core.sablecc.node.TProgress;
import de.brarotro.core.sablecc.node.TRPar;
import de.brarotro.core.sablecc.node.TRSq;
import de.brarotro.core.sablecc.node.TString;
import de.brarotro.core.sablecc.node.TVariable;
import de.brarotro.core.sablecc.node.TWhiteSpace;
import de.brarotro.core.sablecc.node.TYes;
import de.brarotro.core.sablecc.node.Token;
import de.hhu.stups.sablecc.patch.SourcePosition;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackReader;

/**
 * Longest-match lexer driven by DFA tables read from the "lexer.dat" resource. It starts in state
 * 0, in which the keywords are tokens of their own; the first keyword moves it to state 1, in which
 * they are names. White space tokens are returned like any other, and an EOF token ends the input.
 */
public class Lexer {
	/**
	 * Characters read past the longest match are pushed back into this reader.
	 */
	private final PushbackReader in;
	/**
	 * The token read ahead by peek, or null when the next call has to read one.
	 */
	private Token token;
	/**
	 * The lexer state, 0 until the first keyword and 1 after it.
	 */
	private int state = 0;
	/**
	 * Where the next token starts, both counted from 1.
	 */
	private int line = 1;
	/**
	 * The column where the next token starts.
	 */
	private int pos = 1;

	/**
	 * One table per lexer state, one row per DFA state, sorted entries {low, high, next state}
	 * for the characters low to high. A next state below -1 stands for state -2 - next, whose row
	 * is searched in turn for the same character.
	 */
	private static final int[][][][] gotoTable;
	/**
	 * Per lexer state and DFA state, the token accepted there, or -1 for none.
	 */
	private static final int[][] accept;

	static {
		// As in Parser, a missing or broken table aborts class initialisation.
		try {
			// The name is resolved against this class's package, so lexer.dat must lie beside
			// Lexer.
			InputStream resStream = Lexer.class.getResourceAsStream("lexer.dat");
			if (resStream == null) {
				throw new RuntimeException("The file \"lexer.dat\" is missing.");
			}
			DataInputStream s = new DataInputStream(new BufferedInputStream(resStream));

			int length;
			int i, j, k, l;

			// read goto table: each level begins with its own length, the last holds triples
			length = s.readInt();
			// The reads must follow the writer's order exactly. A file that ends early fails with
			// EOFException, which is an IOException.
			gotoTable = new int[length][][][];
			for (i = 0; i < gotoTable.length; i++) {
				length = s.readInt();
				gotoTable[i] = new int[length][][];
				for (j = 0; j < gotoTable[i].length; j++) {
					length = s.readInt();
					gotoTable[i][j] = new int[length][3];
					for (k = 0; k < gotoTable[i][j].length; k++) {
						for (l = 0; l < 3; l++) {
							gotoTable[i][j][k][l] = s.readInt();
						}
					}
				}
			}

			// read accept table
			length = s.readInt();
			accept = new int[length][];
			for (i = 0; i < accept.length; i++) {
				length = s.readInt();
				accept[i] = new int[length];
				for (j = 0; j < accept[i].length; j++) {
					accept[i][j] = s.readInt();
				}
			}

			s.close();
		} catch (IOException e) {
			throw new RuntimeException("The file \"lexer.dat\" is either missing or corrupted.", e);
		}
	}

	/**
	 * The reader must be able to take back as many characters as are read beyond the longest
	 * match.
	 */
	public Lexer(PushbackReader in) {
		this.in = in;
	}

	/**
	 * Returns the next token without consuming it.
	 */
	public Token peek() throws LexerException, IOException {
		if (this.token == null) {
			this.token = getToken();
		}
		return this.token;
	}

	public Token next() throws LexerException, IOException {
		Token result = peek();
		this.token = null;
		return result;
	}

	private Token getToken() throws LexerException, IOException {
		// The lexer state is fixed for the whole token; a keyword changes it only for the tokens
		// after it.
		int[][][] transitions = gotoTable[this.state];
		StringBuilder text = new StringBuilder();
		int dfaState = 0;
		int acceptToken = -1;
		int acceptLength = 0;
		// Reads until the DFA has no move, remembering the last state that accepts a token.
		while (dfaState >= 0) {
			// At the end of input the loop stops, and text keeps whatever was read.
			int c = this.in.read();
			if (c == -1) {
				break;
			}
			text.append((char) c);
			// -1 means no move. The character has already been appended, and it is pushed back
			// below.
			dfaState = move(transitions, dfaState, c);
			// accept is indexed by DFA state, so the -1 from a failed move must not reach it.
			if (dfaState >= 0 && accept[this.state][dfaState] != -1) {
				acceptToken = accept[this.state][dfaState];
				acceptLength = text.length();
			}
		}
		if (acceptToken == -1) {
			// The error reports where the token began and every character read. Only an empty read
			// means end of input.
			if (text.length() > 0) {
				throw new LexerException(this.line, this.pos, "Unknown token: " + text);
			}
			// Every call at the end of input returns a new EOF at the same position.
			return new EOF(this.line, this.pos);
		}
		// Characters read beyond the longest match are read again for the next token.
		for (int i = text.length() - 1; i >= acceptLength; i--) {
			// Unreading from the last character back restores the original order. If the pushback
			// buffer is too small, unread throws IOException.
			this.in.unread(text.charAt(i));
		}
		// For example, with 3 characters read and the last accepting state reached after 2, the
		// token takes 2 characters and 1 is unread.
		Token result = newToken(acceptToken, text.substring(0, acceptLength));
		// Tokens 1 to 6 are the keywords; after one, they are names.
		if (acceptToken >= 1 && acceptToken <= 6) {
			// The state never goes back to 0, so one Lexer serves a single answer.
			this.state = 1;
		}
		// The end position counts line breaks inside the text, so white space "\r\n" moves the
		// lexer to column 1 of the next line.
		SourcePosition end = result.getEndPos();
		this.line = end.getLine();
		this.pos = end.getPos();
		return result;
	}

	private static int move(int[][][] transitions, int dfaState, int c) {
		int next = dfaState;
		do {
			// A redirect maps to another row: -5 searches row 3.
			int[][] row = transitions[next < -1 ? -2 - next : next];
			next = -1;
			int low = 0;
			int high = row.length - 1;
			// Binary search over a row's entries, which are sorted and do not overlap.
			while (low <= high) {
				int middle = (low + high)/2;
				if (c < row[middle][0]) {
					high = middle - 1;
				} else if (c > row[middle][1]) {
					low = middle + 1;
				} else {
					next = row[middle][2];
					break;
				}
			}
		} while (next < -1);
		return next;
	}

	/**
	 * Builds the token of the given number, in the order of the grammar's tokens.
	 */
	private Token newToken(int index, String text) {
		// These numbers come from the accept table and differ from the parser's columns in
		// TokenIndex. Here white space is 0 and TNo is 1.
		switch (index) {
			case 0: return new TWhiteSpace(text, this.line, this.pos);
			// Keyword and punctuation tokens take no text; their class fixes it.
			case 1: return new TNo(this.line, this.pos);
			case 2: return new TYes(this.line, this.pos);
			case 3: return new TInterrupted(this.line, this.pos);
			case 4: return new TProgress(this.line, this.pos);
			case 5: return new TCallBack(this.line, this.pos);
			case 6: return new TException(this.line, this.pos);
			case 7: return new TComma(this.line, this.pos);
			case 8: return new TLPar(this.line, this.pos);
			case 9: return new TRPar(this.line, this.pos);
			case 10: return new TLSq(this.line, this.pos);
			case 11: return new TRSq(this.line, this.pos);
			case 12: return new TInteger(text, this.line, this.pos);
			case 13: return new TFloat(text, this.line, this.pos);
			case 14: return new TName(text, this.line, this.pos);
			case 15: return new TString(text, this.line, this.pos);
			// Number 16 and any number the table yields above it build a variable.
			default: return new TVariable(text, this.line, this.pos);
		}
	}

}
