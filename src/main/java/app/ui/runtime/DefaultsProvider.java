/*
 * Exposes the shared CommonDefaults singleton as a constant on every implementer.
 */
package app.ui.runtime;

public interface DefaultsProvider {
    CommonDefaults defaults = CommonDefaults.INSTANCE;
}
