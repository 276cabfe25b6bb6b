package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies the favorite market DAO through the shared DatabaseModule instance. Nothing is cached
 * between calls.
 */
public final class DatabaseModule_ProvideFavoriteMarketDaoFactory implements c_2 {
    private final c_2 dbProvider;

    private DatabaseModule_ProvideFavoriteMarketDaoFactory(c_2 provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteMarketDaoFactory create(c_2 provider) {
        return new DatabaseModule_ProvideFavoriteMarketDaoFactory(provider);
    }

    /**
     * Static form usable without a provider when an ImisDatabase is already at hand.
     */
    public static FavoriteMarketDao provideFavoriteMarketDao(ImisDatabase imisDatabase) {
        FavoriteMarketDao dao = DatabaseModule.INSTANCE.provideFavoriteMarketDao(imisDatabase);
        f0_2.g(dao);
        return dao;
    }

    @Override
    public FavoriteMarketDao get() {
        return provideFavoriteMarketDao((ImisDatabase) this.dbProvider.get());
    }
}
