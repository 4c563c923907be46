/*
 * Token with variable text for integer literals. The text stays a string and is never converted
 * here, so any range check or overflow is left to the code that reads it. Clone copies the text,
 * line and position, and apply calls caseTInteger.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TInteger extends Token {
	
	public TInteger(String text) {
		super(text);
	}
	
	public TInteger(String text, int line, int pos) {
		super(text, line, pos);
	}
	
	@Override
	public TInteger clone() {
		TInteger node = new TInteger(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTInteger(this);
	}
	
}
