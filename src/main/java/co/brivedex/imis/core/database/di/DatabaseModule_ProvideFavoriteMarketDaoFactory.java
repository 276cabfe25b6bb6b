/*
 * Builds FavoriteMarketDao instances on demand. get() casts whatever the database provider returns
 * to ImisDatabase and hands it to provideFavoriteMarketDao, and that static method asks
 * DatabaseModule.INSTANCE for the DAO.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideFavoriteMarketDaoFactory implements Factory {
    private final Factory dbProvider;

    private DatabaseModule_ProvideFavoriteMarketDaoFactory(Factory provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteMarketDaoFactory create(Factory provider) {
        return new DatabaseModule_ProvideFavoriteMarketDaoFactory(provider);
    }

    public static FavoriteMarketDao provideFavoriteMarketDao(ImisDatabase imisDatabase) {
        FavoriteMarketDao dao = DatabaseModule.INSTANCE.provideFavoriteMarketDao(imisDatabase);
        // A null from the module stops here with a NullPointerException instead of flowing into
        // injected classes.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public FavoriteMarketDao get() {
        return provideFavoriteMarketDao((ImisDatabase) this.dbProvider.get());
    }
}
