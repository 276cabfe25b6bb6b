/*
 * Looks up a value from a CompositionLocalMap; ModalTintFactory's kind 0 supplies one.
 */
package app.ui.runtime;

public interface Resolver {
    Object resolve(CompositionLocalMap compositionLocalMap);
}
