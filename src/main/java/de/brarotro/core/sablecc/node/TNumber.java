/*
 * Final token node type, built from text with or without line and position, copied via clone, and
 * dispatched to an Analysis visitor.
 */
package de.brarotro.core.sablecc.node;

import de.brarotro.core.sablecc.analysis.Analysis;

public final class TNumber extends Token {

    public TNumber(String text) {
            super(text);
    }

    public TNumber(String text, int line, int pos) {
            super(text, line, pos);
    }

    public TNumber(TNumber node) {
            super(node);
    }

    @Override
    public TNumber clone() {
            return new TNumber(this);
    }

    /**
     * The switch must be an Analysis; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw) {
            ((Analysis) sw).caseTNumber(this);
    }
    
    
}
