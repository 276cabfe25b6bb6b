/*
 * Dagger factory for ApiEnvelopeReader. The get method pulls a Context, a NetworkErrorMapper and a
 * SessionCoordinator from three providers and passes them to the constructor in that order. The
 * static newInstance builds a reader directly from ready objects.
 */
package co.brivedex.imis.core.network.call;

import android.content.Context;

import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Provider;

public final class ApiEnvelopeReader_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider errorMapperProvider;
    private final Provider sessionCoordinatorProvider;

    /**
     * All three parameters have the same raw Provider type, so swapping two of them still
     * compiles; the constructor order fixed here is what create callers must follow.
     */
    private ApiEnvelopeReader_Factory(Provider contextProvider, Provider errorMapperProvider, Provider sessionCoordinatorProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    }

    public static ApiEnvelopeReader_Factory create(Provider contextProvider, Provider errorMapperProvider, Provider sessionCoordinatorProvider) {
        return new ApiEnvelopeReader_Factory(contextProvider, errorMapperProvider, sessionCoordinatorProvider);
    }

    public static ApiEnvelopeReader newInstance(Context context, NetworkErrorMapper networkErrorMapper, SessionCoordinator sessionCoordinator) {
        return new ApiEnvelopeReader(context, networkErrorMapper, sessionCoordinator);
    }

    @Override
    public ApiEnvelopeReader get() {
        // Each get reads all three providers anew. The casts assume each provider yields the
        // matching type, so a miswired provider fails here with a ClassCastException rather than
        // when the graph is wired.
        return newInstance((Context) this.contextProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get(), (SessionCoordinator) this.sessionCoordinatorProvider.get());
    }
}
