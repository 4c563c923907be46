package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token carrying an atom's name, unquoted, quoted or made of symbol characters. It does not
 * block setText.
 */
public final class TName extends Token {
	
	public TName(String text) {
		super(text);
	}
	
	public TName(String text, int line, int pos) {
		super(text, line, pos);
	}
	
	@Override
	public TName clone() {
		// Copies the text as well, since it varies per token.
		TName node = new TName(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTName(this);
	}
	
}
