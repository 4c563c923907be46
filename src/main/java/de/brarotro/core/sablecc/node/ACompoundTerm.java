/*
 * Keeps the name token and the argument list it is given, storing the list without copying it.
 * clone builds a new name token and a new list through cloneList, with each argument cloned in
 * order. apply calls caseACompoundTerm.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

import java.util.List;

/**
 * A compound term: its name, then its arguments, one or more, in parentheses.
 */
public final class ACompoundTerm extends PTerm {
	
	private final TName name;
	private final List<PTerm> terms;
	
	public ACompoundTerm(TName name, List<PTerm> terms) {
		this.name = name;
		this.terms = terms;
	}
	
	public TName getName() {
		return this.name;
	}
	
	public List<PTerm> getTerms() {
		return this.terms;
	}
	
	@Override
	public ACompoundTerm clone() {
		ACompoundTerm node = new ACompoundTerm(this.name.clone(), cloneList(this.terms));
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseACompoundTerm(this);
	}
	
}
