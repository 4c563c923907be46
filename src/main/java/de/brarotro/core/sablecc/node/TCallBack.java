/*
 * Fixed-text token for "call_back", which both constructors set. Clone copies the line and
 * position, and apply calls caseTCallBack. setText throws, so the text cannot be replaced through
 * it.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TCallBack extends Token {
	
	public TCallBack() {
		super("call_back");
	}
	
	public TCallBack(int line, int pos) {
		super("call_back", line, pos);
	}
	
	@Override
	public TCallBack clone() {
		TCallBack node = new TCallBack(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTCallBack(this);
	}
	
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TCallBack text.");
	}
	
}
