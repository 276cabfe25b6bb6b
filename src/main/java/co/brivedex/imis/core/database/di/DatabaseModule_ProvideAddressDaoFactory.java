/*
 * Dagger factory for the AddressDao binding. create wraps a provider of ImisDatabase; each get()
 * call pulls a database from it and passes it to the static provideAddressDao, which delegates to
 * DatabaseModule.INSTANCE.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.address.AddressDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideAddressDaoFactory implements Factory {
    private final Factory dbProvider;

    private DatabaseModule_ProvideAddressDaoFactory(Factory provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideAddressDaoFactory create(Factory provider) {
        return new DatabaseModule_ProvideAddressDaoFactory(provider);
    }

    public static AddressDao provideAddressDao(ImisDatabase imisDatabase) {
        AddressDao dao = DatabaseModule.INSTANCE.provideAddressDao(imisDatabase);
        // Throws NullPointerException if the module returned null, so callers never receive a null
        // DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public AddressDao get() {
        return provideAddressDao((ImisDatabase) this.dbProvider.get());
    }
}
