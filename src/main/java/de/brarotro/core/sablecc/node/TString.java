package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token carrying a double-quoted string, quotes included. It does not block setText.
 */
public final class TString extends Token {
	
	public TString(String text) {
		super(text);
	}
	
	public TString(String text, int line, int pos) {
		// The text keeps its quotes and escapes, so "a\"b" in the input stays six characters.
		super(text, line, pos);
	}
	
	@Override
	public TString clone() {
		// Copies the text as well, since it varies per token.
		TString node = new TString(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTString(this);
	}
	
}
