/*
 * Has no children, so clone only makes a fresh node and copies its source positions. apply casts
 * the switch to Analysis and calls caseANoResult.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * The answer "no", which carries no term.
 */
public final class ANoResult extends PResult {
	
	@Override
	public ANoResult clone() {
		ANoResult node = new ANoResult();
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseANoResult(this);
	}
	
}
