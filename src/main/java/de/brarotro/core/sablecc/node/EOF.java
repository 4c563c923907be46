/*
 * End-of-input token that carries only a position. Clone rebuilds it from the line and position,
 * and apply dispatches to caseEOF.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class EOF extends Token {
	
	public EOF() {
		super("");
	}
	
	public EOF(int line, int pos) {
		super("", line, pos);
	}
	
	@Override
	public EOF clone() {
		EOF node = new EOF(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseEOF(this);
	}
	
}
