package de.brarotro.core.sablecc.node;

import de.hhu.stups.sablecc.patch.PositionedNode;

import java.util.LinkedList;
import java.util.List;

/**
 * Common base of every node and token. Production nodes get their start and end positions from
 * the parser; tokens compute theirs from line, pos and text.
 */
public abstract class Node extends PositionedNode implements Switchable, Cloneable {

	/**
	 * Deep copy: every child node is cloned too, and the copy keeps the source positions.
	 */
	@Override
	public abstract Node clone();

	/**
	 * Clones each node of the list into a new list, keeping their order.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends Node> List<T> cloneList(List<T> list) {
		// An empty list gives an empty new list, and the result is always a new LinkedList.
		List<T> clone = new LinkedList<T>();
		for (T node : list) {
			// The cast holds because each node class's clone returns its own class.
			clone.add((T) node.clone());
		}
		return clone;
	}

}
