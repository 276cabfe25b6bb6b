package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.cart.CartItemDao;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies the cart item DAO. Each get() asks dbProvider again, so instance sharing depends on
 * that provider.
 */
public final class DatabaseModule_ProvideCartItemDaoFactory implements c_2 {
    private final c_2 dbProvider;

    private DatabaseModule_ProvideCartItemDaoFactory(c_2 provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideCartItemDaoFactory create(c_2 provider) {
        return new DatabaseModule_ProvideCartItemDaoFactory(provider);
    }

    public static CartItemDao provideCartItemDao(ImisDatabase imisDatabase) {
        CartItemDao dao = DatabaseModule.INSTANCE.provideCartItemDao(imisDatabase);
        f0_2.g(dao);
        return dao;
    }

    @Override
    public CartItemDao get() {
        // A provider yielding anything but an ImisDatabase fails here with ClassCastException.
        return provideCartItemDao((ImisDatabase) this.dbProvider.get());
    }
}
