package de.brarotro.core.sablecc.parser;

import java.util.List;

/**
 * One entry of the parser's stack: a state of the tables and the nodes shifted or reduced into it.
 * Parser overwrites both fields when it reuses an entry.
 */
final class State {
	
	int state;
	List<?> nodes;
	
	/**
	 * Package-private, like the fields, so only the parser package builds and changes entries.
	 */
	State(int state, List<?> nodes) {
		this.state = state;
		this.nodes = nodes;
	}
	
}
