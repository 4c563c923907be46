/*
 * Abstract base for result nodes. Clone is narrowed to return PResult, so copies need no cast.
 */
package de.brarotro.core.sablecc.node;

public abstract class PResult extends Node {

	@Override
	public abstract PResult clone();

}
