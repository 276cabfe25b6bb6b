package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.address.AddressDao;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies the address DAO from whatever database the provider yields.
 */
public final class DatabaseModule_ProvideAddressDaoFactory implements c_2 {
    private final c_2 dbProvider;

    private DatabaseModule_ProvideAddressDaoFactory(c_2 provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideAddressDaoFactory create(c_2 provider) {
        return new DatabaseModule_ProvideAddressDaoFactory(provider);
    }

    /**
     * Static form for callers that already hold a database and do not need the provider.
     */
    public static AddressDao provideAddressDao(ImisDatabase imisDatabase) {
        AddressDao dao = DatabaseModule.INSTANCE.provideAddressDao(imisDatabase);
        f0_2.g(dao);
        return dao;
    }

    @Override
    public AddressDao get() {
        // Asks the provider on every call and keeps nothing.
        return provideAddressDao((ImisDatabase) this.dbProvider.get());
    }
}
