/*
 * Wraps the integer token, whose text keeps the literal as written, sign included, such as -12 in
 * the tests. clone copies that token and the source positions, and apply calls caseAIntegerTerm.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * A term that is an integer, given by its one token.
 */
public final class AIntegerTerm extends PTerm {
	
	private final TInteger integer;
	
	public AIntegerTerm(TInteger integer) {
		this.integer = integer;
	}
	
	public TInteger getInteger() {
		return this.integer;
	}
	
	@Override
	public AIntegerTerm clone() {
		AIntegerTerm node = new AIntegerTerm(this.integer.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAIntegerTerm(this);
	}
	
}
