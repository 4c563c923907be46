/*
 * Carries the variable text the lexer matched, such as X or _. The lexer uses the three-argument
 * constructor. clone rebuilds the token from its text, line and pos, then copies the source
 * positions.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token carrying a variable's name. It does not block setText.
 */
public final class TVariable extends Token {
	
	public TVariable(String text) {
		super(text);
	}
	
	public TVariable(String text, int line, int pos) {
		super(text, line, pos);
	}
	
	@Override
	public TVariable clone() {
		TVariable node = new TVariable(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTVariable(this);
	}
	
}
