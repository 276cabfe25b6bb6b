package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.MarketGroupDao;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies the market group DAO through DatabaseModule.INSTANCE, asking dbProvider on each get().
 */
public final class DatabaseModule_ProvideMarketGroupDaoFactory implements c_2 {
    private final c_2 dbProvider;

    private DatabaseModule_ProvideMarketGroupDaoFactory(c_2 provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideMarketGroupDaoFactory create(c_2 provider) {
        return new DatabaseModule_ProvideMarketGroupDaoFactory(provider);
    }

    /**
     * Static form for callers that already hold the database and want to skip the provider.
     */
    public static MarketGroupDao provideMarketGroupDao(ImisDatabase imisDatabase) {
        MarketGroupDao dao = DatabaseModule.INSTANCE.provideMarketGroupDao(imisDatabase);
        f0_2.g(dao);
        return dao;
    }

    @Override
    public MarketGroupDao get() {
        return provideMarketGroupDao((ImisDatabase) this.dbProvider.get());
    }
}
