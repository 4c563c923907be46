package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

/**
 * Token carrying layout between tokens, which the parser skips. It does not block setText.
 */
public final class TWhiteSpace extends Token {
	
	public TWhiteSpace(String text) {
		super(text);
	}
	
	public TWhiteSpace(String text, int line, int pos) {
		// The text may hold line breaks; its end position is where the lexer's next line and
		// column come from.
		super(text, line, pos);
	}
	
	@Override
	public TWhiteSpace clone() {
		// Copies the text as well, since it varies per token.
		TWhiteSpace node = new TWhiteSpace(this.getText(), this.getLine(), this.getPos());
		node.initSourcePositionsFrom(this);
		return node;
	}
	
	@Override
	public void apply(Switch sw) {
		((Analysis) sw).caseTWhiteSpace(this);
	}
	
}
