/*
 * Supplies CartItemDao through Dagger. The wrapped provider yields the ImisDatabase on every
 * get(), and the static provideCartItemDao forwards it to DatabaseModule.INSTANCE and returns the
 * result, so callers that already hold a database can also call it directly.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.cart.CartItemDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideCartItemDaoFactory implements Factory {
    private final Factory dbProvider;

    /**
     * Private, so instances come only from create.
     */
    private DatabaseModule_ProvideCartItemDaoFactory(Factory provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideCartItemDaoFactory create(Factory provider) {
        return new DatabaseModule_ProvideCartItemDaoFactory(provider);
    }

    public static CartItemDao provideCartItemDao(ImisDatabase imisDatabase) {
        CartItemDao dao = DatabaseModule.INSTANCE.provideCartItemDao(imisDatabase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public CartItemDao get() {
        return provideCartItemDao((ImisDatabase) this.dbProvider.get());
    }
}
