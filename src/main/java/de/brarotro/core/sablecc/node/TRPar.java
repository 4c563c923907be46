package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token for a closing parenthesis, with its text fixed to ")".
 */
public final class TRPar extends Token {
	
	public TRPar() {
		// With no position given, line and pos are 0.
		super(")");
	}
	
	public TRPar(int line, int pos) {
		// The text is one character, so the end is one column on: ")" at column 8 ends at 9.
		super(")", line, pos);
	}
	
	@Override
	public TRPar clone() {
		// Built from the constructor because the text is fixed.
		TRPar node = new TRPar(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTRPar(this);
	}
	
	/**
	 * Always throws, so the text stays ")".
	 */
	@Override
	public void setText(String text) {
		// Throwing rather than ignoring the call lets the caller see that the text did not change.
		throw new RuntimeException("Cannot change TRPar text.");
	}
	
}
