/*
 * Fixed-text token for "no". Both constructors set that text, clone keeps the line and position,
 * and apply calls caseTNo.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TNo extends Token {
	
	public TNo() {
		super("no");
	}
	
	public TNo(int line, int pos) {
		super("no", line, pos);
	}
	
	@Override
	public TNo clone() {
		TNo node = new TNo(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTNo(this);
	}
	
	/**
	 * Throws on every call, so the token's text stays "no".
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TNo text.");
	}
	
}
