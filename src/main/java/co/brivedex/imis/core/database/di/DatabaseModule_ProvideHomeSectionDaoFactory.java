/*
 * Dagger factory for HomeSectionDao. Nothing is cached here: each get() asks the database provider
 * again, then asks DatabaseModule.INSTANCE for a DAO through the static provideHomeSectionDao.
 */
package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.home.HomeSectionDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideHomeSectionDaoFactory implements Factory {
    private final Factory dbProvider;

    private DatabaseModule_ProvideHomeSectionDaoFactory(Factory provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideHomeSectionDaoFactory create(Factory provider) {
        return new DatabaseModule_ProvideHomeSectionDaoFactory(provider);
    }

    /**
     * Usable without a factory instance when an ImisDatabase is already at hand; fails with
     * NullPointerException if the module yields null.
     */
    public static HomeSectionDao provideHomeSectionDao(ImisDatabase imisDatabase) {
        HomeSectionDao dao = DatabaseModule.INSTANCE.provideHomeSectionDao(imisDatabase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public HomeSectionDao get() {
        return provideHomeSectionDao((ImisDatabase) this.dbProvider.get());
    }
}
