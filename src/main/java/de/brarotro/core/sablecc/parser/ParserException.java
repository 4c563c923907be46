/*
 * Reports a syntax error tied to the token where parsing stopped. The message carries a
 * "[line,pos]" prefix, while getRealMsg returns the text without it.
 */
package de.brarotro.core.sablecc.parser;

import de.brarotro.core.sablecc.node.Token;

public class ParserException extends Exception {
  // Additionally to the line number also the character position is printed
  // for a syntax error.
	private final Token token;
	private final String realMsg;

	public ParserException(Token token, String message, Throwable cause) {
		super("[" + token.getLine() + "," + token.getPos() + "] " + message, cause);
		this.token = token;
		this.realMsg = message;
	}

	public ParserException(Token token, String message) {
		this(token, message, (Throwable) null);
	}

	/**
	 * Unlike the other constructors, this one builds the message from prefix plus message and adds
	 * no line or position.
	 */
	@Deprecated
  public ParserException(Token token, String prefix, String message) {
    super(prefix+message);
    this.realMsg = message;
		this.token = token;
  }

	public Token getToken() {
		return token;
	}
  
	public String getRealMsg() {
		return realMsg;
	}
}
