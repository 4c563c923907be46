package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

import java.util.List;

/**
 * A list term, "[" and "]" around one or more terms. The empty list "[]" is an atom.
 */
public final class AListTerm extends PTerm {
	
	private final List<PTerm> terms;
	
	public AListTerm(List<PTerm> terms) {
		// The list is stored as given, not copied, so later changes to the caller's list show
		// here.
		this.terms = terms;
	}
	
	public List<PTerm> getTerms() {
		return this.terms;
	}
	
	@Override
	public AListTerm clone() {
		// cloneList gives the copy its own list of cloned terms.
		AListTerm node = new AListTerm(cloneList(this.terms));
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAListTerm(this);
	}
	
}
