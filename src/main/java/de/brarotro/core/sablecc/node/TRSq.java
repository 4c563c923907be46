/*
 * Fixed-text token for a closing square bracket. Apply dispatches to caseTRSq, and clone reuses
 * the (line, pos) constructor.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TRSq extends Token {
	
	public TRSq() {
		super("]");
	}
	
	public TRSq(int line, int pos) {
		super("]", line, pos);
	}
	
	@Override
	public TRSq clone() {
		TRSq node = new TRSq(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTRSq(this);
	}
	
	/**
	 * Rejects text changes with a RuntimeException, so the token always reads "]".
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TRSq text.");
	}
	
}
