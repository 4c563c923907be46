/*
 * Fixed-text token for "interrupted". Clone copies only the line and position because the text is
 * fixed, and apply calls caseTInterrupted.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TInterrupted extends Token {
	
	public TInterrupted() {
		super("interrupted");
	}
	
	public TInterrupted(int line, int pos) {
		super("interrupted", line, pos);
	}
	
	@Override
	public TInterrupted clone() {
		TInterrupted node = new TInterrupted(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTInterrupted(this);
	}
	
	/**
	 * Throws on every call, because this token's text must stay "interrupted" for the dispatch to
	 * caseTInterrupted to match it.
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TInterrupted text.");
	}
	
}
