package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token for an opening parenthesis, with its text fixed to "(".
 */
public final class TLPar extends Token {
	
	public TLPar() {
		// With no position given, line and pos are 0.
		super("(");
	}
	
	public TLPar(int line, int pos) {
		// The text is one character, so the end is one column on: "(" at column 6 ends at 7.
		super("(", line, pos);
	}
	
	@Override
	public TLPar clone() {
		// Built from the constructor because the text is fixed.
		TLPar node = new TLPar(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTLPar(this);
	}
	
	/**
	 * Always throws, so the text stays "(".
	 */
	@Override
	public void setText(String text) {
		// Throwing rather than ignoring the call lets the caller see that the text did not change.
		throw new RuntimeException("Cannot change TLPar text.");
	}
	
}
