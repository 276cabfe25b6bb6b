/*
 * Builds TokenRefreshAuthenticator instances from three providers that create receives once: the
 * session local data source, the token refresher and the session coordinator. The factory keeps
 * only the providers. Each get call asks every provider for a value, casts it to the matching
 * constructor parameter type and constructs a new authenticator, so nothing is cached between
 * calls. newInstance does the same construction for callers that already hold the three
 * dependencies.
 */
package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;

import dagger.internal.Provider;

public final class TokenRefreshAuthenticator_Factory implements Provider {
    private final Provider sessionLocalDataSourceProvider;

    private final Provider tokenRefresherProvider;

    private final Provider sessionCoordinatorProvider;

    private TokenRefreshAuthenticator_Factory(Provider sessionLocalDataSourceProvider,
            Provider tokenRefresherProvider,
            Provider sessionCoordinatorProvider) {
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    }

    public static TokenRefreshAuthenticator_Factory create(
            Provider sessionLocalDataSourceProvider,
            Provider tokenRefresherProvider,
            Provider sessionCoordinatorProvider) {
        return new TokenRefreshAuthenticator_Factory(sessionLocalDataSourceProvider, tokenRefresherProvider, sessionCoordinatorProvider);
    }

    public static TokenRefreshAuthenticator newInstance(SessionLocalDataSource sessionLocalDataSource,
            TokenRefresher tokenRefresher, SessionCoordinator sessionCoordinator) {
        return new TokenRefreshAuthenticator(sessionLocalDataSource, tokenRefresher, sessionCoordinator);
    }

    @Override
    public TokenRefreshAuthenticator get() {
        // A provider that yields the wrong type fails here with ClassCastException; the three
        // values are fetched left to right.
        return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get(),
                (TokenRefresher) tokenRefresherProvider.get(), (SessionCoordinator) sessionCoordinatorProvider.get());
    }
}
