package co.brivedex.imis.feature.addresses.data.repository;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import w9.c_2;

public final class DefaultAddressRepository_Factory implements c_2 {
    private final c_2 addressDaoProvider;
    private final c_2 apiProvider;
    private final c_2 safeApiCallerProvider;

    /**
     * Parameter order is api, dao, caller, which differs from the field declaration order.
     * Providers handed to create() in another order make the casts in get() fail.
     */
    private DefaultAddressRepository_Factory(c_2 provider, c_2 provider2, c_2 provider3) {
        this.apiProvider = provider;
        this.addressDaoProvider = provider2;
        this.safeApiCallerProvider = provider3;
    }

    public static DefaultAddressRepository_Factory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new DefaultAddressRepository_Factory(provider, provider2, provider3);
    }

    public static DefaultAddressRepository newInstance(AddressApi addressApi, AddressDao addressDao, SafeApiCaller safeApiCaller) {
        return new DefaultAddressRepository(addressApi, addressDao, safeApiCaller);
    }

    @Override
    public DefaultAddressRepository get() {
        return newInstance((AddressApi) this.apiProvider.get(), (AddressDao) this.addressDaoProvider.get(), (SafeApiCaller) this.safeApiCallerProvider.get());
    }
}
