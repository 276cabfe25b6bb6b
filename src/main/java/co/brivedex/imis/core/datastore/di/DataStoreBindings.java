/*
 * Maps each datastore-layer interface to its concrete class, so code that asks for
 * SessionCoordinator, SessionLocalDataSource, CheckoutSessionDataSource or
 * OptionalUpdatePreference receives DefaultSessionCoordinator or the matching preferences-backed
 * class. The methods have no bodies, so the mapping is carried only by each method's parameter and
 * return type.
 */
package co.brivedex.imis.core.datastore.di;

import co.brivedex.imis.core.datastore.checkout.CheckoutSessionDataSource;
import co.brivedex.imis.core.datastore.checkout.PreferencesCheckoutSessionDataSource;
import co.brivedex.imis.core.datastore.session.DefaultSessionCoordinator;
import co.brivedex.imis.core.datastore.session.PreferencesSessionLocalDataSource;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.datastore.update.PreferencesOptionalUpdatePreference;

/**
 * The class must be abstract because its binding methods are abstract and bodiless; it is not
 * meant to be instantiated.
 */
public abstract class DataStoreBindings {
    /** Binds the [SessionCoordinator] implementation. */

    public abstract SessionCoordinator bindSessionCoordinator(
            DefaultSessionCoordinator sessionCoordinator);
    /** Binds the [SessionLocalDataSource] implementation. */

    public abstract SessionLocalDataSource bindSessionLocalDataSource(
            PreferencesSessionLocalDataSource dataSource);
    /** Binds the [CheckoutSessionDataSource] implementation. */

    public abstract CheckoutSessionDataSource bindCheckoutSessionDataSource(
            PreferencesCheckoutSessionDataSource dataSource);
    /** Binds the [OptionalUpdatePreference] implementation. */

    public abstract OptionalUpdatePreference bindOptionalUpdatePreference(
            PreferencesOptionalUpdatePreference preference);
}
