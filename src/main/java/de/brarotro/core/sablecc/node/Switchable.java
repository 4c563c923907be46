/*
 * Lets an object accept a Switch and dispatch to the callback that matches its own type.
 */
package de.brarotro.core.sablecc.node;

public interface Switchable {
    public void apply(Switch sh);
}
