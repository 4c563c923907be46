/*
 * Fixed-text token for "progress". Clone recreates it from the line and position alone because its
 * text never varies, and apply calls caseTProgress.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TProgress extends Token {
	
	public TProgress() {
		super("progress");
	}
	
	public TProgress(int line, int pos) {
		super("progress", line, pos);
	}
	
	@Override
	public TProgress clone() {
		TProgress node = new TProgress(this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTProgress(this);
	}
	
	/**
	 * Throws on every call, because the text is fixed by the constructors.
	 */
	@Override
	public void setText(String text) {
		throw new RuntimeException("Cannot change TProgress text.");
	}
	
}
