/*
 * Builds DefaultProfileRepository for dependency injection from two providers, one for ProfileApi
 * and one for SafeApiCaller. create wraps the providers, and each get resolves both and passes
 * them to newInstance. newInstance calls the constructor, so every get yields a new repository.
 */
package co.brivedex.imis.feature.profile.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.profile.data.remote.ProfileApi;

import dagger.internal.Provider;

public final class DefaultProfileRepository_Factory implements Provider<DefaultProfileRepository> {
    private final Provider<ProfileApi> apiProvider;
    private final Provider<SafeApiCaller> safeApiCallerProvider;

    private DefaultProfileRepository_Factory(Provider<ProfileApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
    }

    public static DefaultProfileRepository_Factory create(Provider<ProfileApi> apiProvider, Provider<SafeApiCaller> safeApiCallerProvider) {
        return new DefaultProfileRepository_Factory(apiProvider, safeApiCallerProvider);
    }

    public static DefaultProfileRepository newInstance(ProfileApi api, SafeApiCaller safeApiCaller) {
        return new DefaultProfileRepository(api, safeApiCaller);
    }

    @Override
    public DefaultProfileRepository get() {
        // Java evaluates arguments left to right, so apiProvider is resolved before
        // safeApiCallerProvider, matching the constructor's parameter order.
        return newInstance(apiProvider.get(), safeApiCallerProvider.get());
    }
}
