/*
 * Wraps the float token, whose text keeps the literal as written, such as 2.5e-3 in the tests.
 * clone copies that token and the source positions, and apply calls caseAFloatTerm.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * A term that is a float, given by its one token.
 */
public final class AFloatTerm extends PTerm {
	
	private final TFloat floatToken;
	
	public AFloatTerm(TFloat floatToken) {
		this.floatToken = floatToken;
	}
	
	public TFloat getFloat() {
		return this.floatToken;
	}
	
	@Override
	public AFloatTerm clone() {
		AFloatTerm node = new AFloatTerm(this.floatToken.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAFloatTerm(this);
	}
	
}
