/*
 * Token whose text varies, for float literals. The given text is stored as passed, with no parsing
 * or check. Clone copies the text, line and position, and apply calls caseTFloat. Unlike the
 * fixed-text tokens, setText is not overridden here.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TFloat extends Token {
	
	public TFloat(String text) {
		super(text);
	}
	
	public TFloat(String text, int line, int pos) {
		super(text, line, pos);
	}
	
	@Override
	public TFloat clone() {
		TFloat node = new TFloat(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTFloat(this);
	}
	
}
