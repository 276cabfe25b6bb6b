/*
 * Dagger factory for DefaultSafeApiCaller. The caller needs six collaborators, one of them an
 * ApiEnvelopeReader, so the reader is obtained through its own provider before the caller is
 * built. Both the reader and the caller also receive a NetworkErrorMapper and a
 * SessionCoordinator, and whether those are the same instances depends on the scoping of the
 * providers passed in.
 */
package co.brivedex.imis.core.network.call;

import android.content.Context;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Provider;

public final class DefaultSafeApiCaller_Factory implements Provider {
    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order.
     */
    private final Provider connectivityCheckerProvider;
    private final Provider contextProvider;
    private final Provider dispatchersProvider;
    private final Provider envelopeReaderProvider;
    private final Provider errorMapperProvider;
    private final Provider sessionCoordinatorProvider;

    /**
     * create and newInstance take their arguments in this constructor order: context, connectivity
     * checker, error mapper, dispatchers, session coordinator, envelope reader. Callers passing
     * raw Providers positionally must follow this order, not the field list, because a swap
     * compiles silently.
     */
    private DefaultSafeApiCaller_Factory(Provider contextProvider, Provider connectivityCheckerProvider, Provider errorMapperProvider, Provider dispatchersProvider, Provider sessionCoordinatorProvider, Provider envelopeReaderProvider) {
        this.contextProvider = contextProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
        this.envelopeReaderProvider = envelopeReaderProvider;
    }

    public static DefaultSafeApiCaller_Factory create(Provider contextProvider, Provider connectivityCheckerProvider, Provider errorMapperProvider, Provider dispatchersProvider, Provider sessionCoordinatorProvider, Provider envelopeReaderProvider) {
        return new DefaultSafeApiCaller_Factory(contextProvider, connectivityCheckerProvider, errorMapperProvider, dispatchersProvider, sessionCoordinatorProvider, envelopeReaderProvider);
    }

    public static DefaultSafeApiCaller newInstance(Context context, ConnectivityChecker connectivityChecker, NetworkErrorMapper networkErrorMapper, DispatcherProvider dispatcherProvider, SessionCoordinator sessionCoordinator, ApiEnvelopeReader apiEnvelopeReader) {
        return new DefaultSafeApiCaller(context, connectivityChecker, networkErrorMapper, dispatcherProvider, sessionCoordinator, apiEnvelopeReader);
    }

    @Override
    public DefaultSafeApiCaller get() {
        // Every get resolves all six dependencies again and casts each one. A provider wired to
        // the wrong slot surfaces here as a ClassCastException the first time a caller is
        // requested.
        return newInstance((Context) this.contextProvider.get(), (ConnectivityChecker) this.connectivityCheckerProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get(), (DispatcherProvider) this.dispatchersProvider.get(), (SessionCoordinator) this.sessionCoordinatorProvider.get(), (ApiEnvelopeReader) this.envelopeReaderProvider.get());
    }
}
