package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token for a comma, with its text fixed to ",".
 */
public final class TComma extends Token {
	
	public TComma() {
		// With no position given, line and pos are 0.
		super(",");
	}
	
	public TComma(int line, int pos) {
		// The text is one character, so the end is one column on: a comma at column 5 ends at 6.
		super(",", line, pos);
	}
	
	@Override
	public TComma clone() {
		// Built from the constructor because the text is fixed.
		TComma node = new TComma(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTComma(this);
	}
	
	/**
	 * Always throws, so the text stays ",".
	 */
	@Override
	public void setText(String text) {
		// Throwing rather than ignoring the call lets the caller see that the text did not change.
		throw new RuntimeException("Cannot change TComma text.");
	}
	
}
