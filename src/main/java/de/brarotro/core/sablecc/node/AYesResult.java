/*
 * Holds the term of a yes answer. clone copies that term deeply along with the source positions,
 * and apply casts the switch to Analysis and calls caseAYesResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "yes" with its term.
 */
public final class AYesResult extends PResult {
	
	private final PTerm term;
	
	public AYesResult(PTerm term) {
		this.term = term;
	}
	
	public PTerm getTerm() {
		return this.term;
	}
	
	@Override
	public AYesResult clone() {
		AYesResult node = new AYesResult(this.term.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAYesResult(this);
	}
	
}
