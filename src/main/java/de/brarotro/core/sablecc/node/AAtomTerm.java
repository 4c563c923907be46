package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * A term that is an atom, given by its one token.
 */
public final class AAtomTerm extends PTerm {
	
	private final TName name;
	
	public AAtomTerm(TName name) {
		this.name = name;
	}
	
	public TName getName() {
		return this.name;
	}
	
	@Override
	public AAtomTerm clone() {
		// The token is cloned too, so setText on the copy's name leaves the original untouched.
		AAtomTerm node = new AAtomTerm(this.name.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAAtomTerm(this);
	}
	
}
