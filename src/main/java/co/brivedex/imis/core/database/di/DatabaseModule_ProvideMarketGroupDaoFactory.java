/*
 * Provides MarketGroupDao for Dagger injection. create stores a provider of ImisDatabase and get()
 * resolves it; the static provideMarketGroupDao then obtains the DAO from DatabaseModule.INSTANCE
 * and returns it after a null check.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.MarketGroupDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideMarketGroupDaoFactory implements Factory {
    private final Factory dbProvider;

    private DatabaseModule_ProvideMarketGroupDaoFactory(Factory provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideMarketGroupDaoFactory create(Factory provider) {
        return new DatabaseModule_ProvideMarketGroupDaoFactory(provider);
    }

    public static MarketGroupDao provideMarketGroupDao(ImisDatabase imisDatabase) {
        MarketGroupDao dao = DatabaseModule.INSTANCE.provideMarketGroupDao(imisDatabase);
        // Dagger's check throws NullPointerException when the module returns null, rather than
        // passing the null on.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MarketGroupDao get() {
        return provideMarketGroupDao((ImisDatabase) this.dbProvider.get());
    }
}
