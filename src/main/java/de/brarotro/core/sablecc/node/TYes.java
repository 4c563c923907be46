/*
 * Fixed-text token for "yes". Both constructors set that text, clone keeps the line and position,
 * and apply calls caseTYes.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TYes extends Token {
	
	public TYes() {
		super("yes");
	}
	
	public TYes(int line, int pos) {
		super("yes", line, pos);
	}
	
	@Override
	public TYes clone() {
		TYes node = new TYes(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTYes(this);
	}
	
	/**
	 * Throws on every call, so the token's text stays "yes".
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TYes text.");
	}
	
}
