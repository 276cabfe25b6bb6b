/*
 * Dagger factory for DefaultAddressRepository. create() stores three providers, and each get()
 * asks all three for values, casts them and builds a new repository through newInstance. Callers
 * that already have the three dependencies can also call newInstance directly.
 */
package co.brivedex.imis.feature.addresses.data.repository;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import dagger.internal.Factory;

public final class DefaultAddressRepository_Factory implements Factory {
    private final Factory addressDaoProvider;
    private final Factory apiProvider;
    private final Factory safeApiCallerProvider;

    /**
     * Arguments arrive as API, DAO, then safe-call helper, which is the order create() must
     * receive. The fields are declared in a different order, so match on names, not on position.
     */
    private DefaultAddressRepository_Factory(Factory provider, Factory provider2, Factory provider3) {
        this.apiProvider = provider;
        this.addressDaoProvider = provider2;
        this.safeApiCallerProvider = provider3;
    }

    public static DefaultAddressRepository_Factory create(Factory provider, Factory provider2, Factory provider3) {
        return new DefaultAddressRepository_Factory(provider, provider2, provider3);
    }

    public static DefaultAddressRepository newInstance(AddressApi addressApi, AddressDao addressDao, SafeApiCaller safeApiCaller) {
        return new DefaultAddressRepository(addressApi, addressDao, safeApiCaller);
    }

    @Override
    public DefaultAddressRepository get() {
        // Each call makes a new repository from fresh provider values; a provider of the wrong
        // type throws ClassCastException here.
        return newInstance((AddressApi) this.apiProvider.get(), (AddressDao) this.addressDaoProvider.get(), (SafeApiCaller) this.safeApiCallerProvider.get());
    }
}
