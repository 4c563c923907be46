package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * A term that is a string, given by its one token.
 */
public final class AStringTerm extends PTerm {
	
	private final TString string;
	
	public AStringTerm(TString string) {
		this.string = string;
	}
	
	public TString getString() {
		return this.string;
	}
	
	@Override
	public AStringTerm clone() {
		// The token is cloned too, so the copy's text can change on its own.
		AStringTerm node = new AStringTerm(this.string.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseAStringTerm(this);
	}
	
}
