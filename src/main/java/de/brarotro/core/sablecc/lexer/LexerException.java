package de.brarotro.core.sablecc.lexer;

public class LexerException extends Exception {
	
	private final int line;
	private final int pos;
	private final String realMsg;
	
	public LexerException(int line, int pos, String message, Throwable cause) {
		super("[" + line + "," + pos + "] " + message, cause);
		this.line = line;
		this.pos = pos;
		this.realMsg = message;
	}
	
	public LexerException(int line, int pos, String message) {
		this(line, pos, message, null);
	}
	
	/**
	 * Fills in 0,0, so the message starts with "[0,0] ".
	 */
	public LexerException(String message) {
		this(0, 0, message);
	}
	
	public int getLine() {
		return line;
	}
	
	public int getPos() {
		return pos;
	}
	
	public String getRealMsg() {
		return realMsg;
	}
	
}
