/*
 * Holds the term of a call_back answer. clone copies that term deeply along with the source
 * positions, and apply casts the switch to Analysis and calls caseACallBackResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "call_back" with its term.
 */
public final class ACallBackResult extends PResult {
	
	private final PTerm term;
	
	public ACallBackResult(PTerm term) {
		this.term = term;
	}
	
	public PTerm getTerm() {
		return this.term;
	}
	
	@Override
	public ACallBackResult clone() {
		ACallBackResult node = new ACallBackResult(this.term.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseACallBackResult(this);
	}
	
}
