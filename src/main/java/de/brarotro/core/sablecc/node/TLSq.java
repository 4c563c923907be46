/*
 * Fixed-text token for an opening square bracket. Apply dispatches to caseTLSq, and clone reuses
 * the (line, pos) constructor.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TLSq extends Token {
	
	public TLSq() {
		super("[");
	}
	
	public TLSq(int line, int pos) {
		super("[", line, pos);
	}
	
	@Override
	public TLSq clone() {
		TLSq node = new TLSq(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTLSq(this);
	}
	
	/**
	 * Rejects text changes with a RuntimeException, so the token always reads "[".
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TLSq text.");
	}
	
}
