/*
 * Creates DefaultHomeRepository instances from four dependency providers. create stores the
 * providers, and get resolves each one at call time and passes the results to newInstance.
 * newInstance calls the repository constructor directly, so tests can use it without providers.
 */
package co.brivedex.imis.feature.home.data.repository;

import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.home.data.remote.HomeApi;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class DefaultHomeRepository_Factory implements Provider {
    private final Provider<HomeApi> apiProvider;
    private final Provider<HomeSectionDao> daoProvider;
    private final Provider<Json> jsonProvider;
    private final Provider<SafeApiCaller> safeApiCallerProvider;

    /**
     * Parameters arrive in the order api, dao, safeApiCaller, json, which differs from the field
     * declaration order. provider3 must go to safeApiCaller and provider4 to json to match
     * newInstance.
     */
    private DefaultHomeRepository_Factory(Provider<HomeApi> provider, Provider<HomeSectionDao> provider2, Provider<SafeApiCaller> provider3, Provider<Json> provider4) {
        this.apiProvider = provider;
        this.daoProvider = provider2;
        this.safeApiCallerProvider = provider3;
        this.jsonProvider = provider4;
    }

    public static DefaultHomeRepository_Factory create(Provider<HomeApi> provider, Provider<HomeSectionDao> provider2, Provider<SafeApiCaller> provider3, Provider<Json> provider4) {
        return new DefaultHomeRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static DefaultHomeRepository newInstance(HomeApi homeApi, HomeSectionDao homeSectionDao, SafeApiCaller safeApiCaller, Json json) {
        return new DefaultHomeRepository(homeApi, homeSectionDao, safeApiCaller, json);
    }

    @Override // Provider
    public DefaultHomeRepository get() {
        // Each call builds a new repository and resolves the providers in argument order (api,
        // dao, safeApiCaller, json). Any scoping or reuse depends on the providers.
        return newInstance(this.apiProvider.get(), this.daoProvider.get(), this.safeApiCallerProvider.get(), this.jsonProvider.get());
    }
}
