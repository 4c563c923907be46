/*
 * Abstract base for term nodes. Clone returns PTerm, so copies need no cast.
 */
package de.brarotro.core.sablecc.node;

public abstract class PTerm extends Node {

	@Override
	public abstract PTerm clone();

}
