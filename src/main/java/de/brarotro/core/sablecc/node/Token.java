package de.brarotro.core.sablecc.node;

import de.hhu.stups.sablecc.patch.SourcePosition;

/**
 * Common base of the tokens. Line and pos are counted from 1 and mark the token's first
 * character; a token made without them has 0 for both.
 */
public abstract class Token extends Node {
	
	private String text;
	private final int line;
	private final int pos;
	
	public Token(String text) {
		this(text, 0, 0);
	}
	
	public Token(String text, int line, int pos) {
		this.text = text;
		this.line = line;
		this.pos = pos;
	}
	
	public Token(Token token) {
		// Only text and position are taken over; the new token is of the calling subclass.
		this(token.getText(), token.getLine(), token.getPos());
	}
	
	public String getText() {
		return this.text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public int getLine() {
		return this.line;
	}
	
	public int getPos() {
		return this.pos;
	}
	
	@Override
	public SourcePosition getStartPos() {
		return new SourcePosition(this.line, this.pos);
	}
	
	/**
	 * The position just after the text. A line feed, a carriage return or the two together end a
	 * line, so text that spans lines ends on a later one.
	 */
	@Override
	public SourcePosition getEndPos() {
		int endLine = this.line;
		int endPos = this.pos;
		for (int i = 0; i < this.text.length(); i++) {
			char c = this.text.charAt(i);
			// "\r\n" counts once: the "\n" after "\r" adds neither a line nor a column. From
			// (1,1), "a\nb" ends at (2,2).
			if (c == '\r' || (c == '\n' && (i == 0 || this.text.charAt(i - 1) != '\r'))) {
				endLine++;
				endPos = 1;
			} else if (c != '\n') {
				endPos++;
			}
		}
		// The end is exclusive, so "yes" at (1,1) ends at (1,4).
		return new SourcePosition(endLine, endPos);
	}
	
}
