package co.brivedex.imis.core.database.di;

import co.brivedex.imis.core.database.ImisDatabase;
import co.brivedex.imis.core.database.home.HomeSectionDao;

import v0.f0_2;

import w9.c_2;

/**
 * Supplies the home section DAO. Every get() fetches the database from dbProvider again.
 */
public final class DatabaseModule_ProvideHomeSectionDaoFactory implements c_2 {
    private final c_2 dbProvider;

    private DatabaseModule_ProvideHomeSectionDaoFactory(c_2 provider) {
        this.dbProvider = provider;
    }

    public static DatabaseModule_ProvideHomeSectionDaoFactory create(c_2 provider) {
        return new DatabaseModule_ProvideHomeSectionDaoFactory(provider);
    }

    public static HomeSectionDao provideHomeSectionDao(ImisDatabase imisDatabase) {
        HomeSectionDao dao = DatabaseModule.INSTANCE.provideHomeSectionDao(imisDatabase);
        f0_2.g(dao);
        return dao;
    }

    @Override
    public HomeSectionDao get() {
        // The cast fails with ClassCastException if the provider yields a non-ImisDatabase.
        return provideHomeSectionDao((ImisDatabase) this.dbProvider.get());
    }
}
