/*
 * Fixed-text token for "exception", which is set by both constructors, and apply dispatches to
 * caseTException.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TException extends Token {
	
	public TException() {
		super("exception");
	}
	
	public TException(int line, int pos) {
		super("exception", line, pos);
	}
	
	/**
	 * Rebuilds the copy through the (line, pos) constructor, so the fixed text comes from the
	 * constructor rather than being copied.
	 */
	@Override
	public TException clone() {
		TException node = new TException(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTException(this);
	}
	
	/**
	 * Any attempt to replace the text fails at run time, keeping the token's text fixed.
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TException text.");
	}
	
}
