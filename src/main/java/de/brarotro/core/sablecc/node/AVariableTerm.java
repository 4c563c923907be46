/*
 * Wraps the variable token, whose text is the name as written, such as X or the lone _ in the
 * tests. clone copies that token and the source positions, and apply calls caseAVariableTerm.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * A term that is a variable, given by its one token.
 */
public final class AVariableTerm extends PTerm {
	
	private final TVariable variable;
	
	public AVariableTerm(TVariable variable) {
		this.variable = variable;
	}
	
	public TVariable getVariable() {
		return this.variable;
	}
	
	@Override
	public AVariableTerm clone() {
		AVariableTerm node = new AVariableTerm(this.variable.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAVariableTerm(this);
	}
	
}
