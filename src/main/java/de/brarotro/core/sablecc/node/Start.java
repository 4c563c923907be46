package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Root of the tree: the answer and the end-of-input token after it.
 */
public final class Start extends Node {
	
	private final PResult pResult;
	private final EOF eof;
	
	public Start(PResult pResult, EOF eof) {
		this.pResult = pResult;
		this.eof = eof;
	}
	
	public PResult getPResult() {
		return this.pResult;
	}
	
	@Override
	public Start clone() {
		// The end token is cloned too, so the copy shares no node with the original.
		Start node = new Start(this.pResult.clone(), this.eof.clone());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseStart(this);
	}
	
}
