/*
 * Empty marker type accepted by apply. Node classes cast it to Analysis before dispatching.
 */
package de.brarotro.core.sablecc.node;

public interface Switch
{
}
