/*
 * Mutable holder pairing a Flow with an ActionSlot; both fields start null.
 */
package app.ui.runtime;

import coroutines.Flow;

import functions.ActionSlot;

public final class MapperPair {
    public Flow flow;
    public ActionSlot action;
}
