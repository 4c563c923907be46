/*
 * Holds the term of a progress answer. clone copies that term deeply along with the source
 * positions, and apply casts the switch to Analysis and calls caseAProgressResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "progress" with its term.
 */
public final class AProgressResult extends PResult {
	
	private final PTerm term;
	
	public AProgressResult(PTerm term) {
		this.term = term;
	}
	
	public PTerm getTerm() {
		return this.term;
	}
	
	@Override
	public AProgressResult clone() {
		AProgressResult node = new AProgressResult(this.term.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAProgressResult(this);
	}
	
}
