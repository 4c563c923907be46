/*
 * Has no children, so clone only makes a fresh node and copies its source positions. apply casts
 * the switch to Analysis and calls caseAInterruptedResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "interrupted", which carries no term.
 */
public final class AInterruptedResult extends PResult {
	
	@Override
	public AInterruptedResult clone() {
		AInterruptedResult node = new AInterruptedResult();
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAInterruptedResult(this);
	}
	
}
