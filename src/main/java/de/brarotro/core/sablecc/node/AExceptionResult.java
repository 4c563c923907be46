/*
 * Holds the term of an exception answer. clone copies that term deeply along with the source
 * positions, and apply casts the switch to Analysis and calls caseAExceptionResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "exception" with its term.
 */
public final class AExceptionResult extends PResult {
	
	private final PTerm term;
	
	public AExceptionResult(PTerm term) {
		this.term = term;
	}
	
	public PTerm getTerm() {
		return this.term;
	}
	
	@Override
	public AExceptionResult clone() {
		AExceptionResult node = new AExceptionResult(this.term.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAExceptionResult(this);
	}
	
}
