package co.brivedex.imis.core.database.di;

import android.content.Context;

import co.brivedex.imis.core.database.ImisDatabase;

import v0.f0_2;

import w9.c_2;

/**
 * Builds the database from a Context provider. Whether each call yields a new database is up to
 * DatabaseModule.
 */
public final class DatabaseModule_ProvideImisDatabaseFactory implements c_2 {
    private final c_2 contextProvider;

    private DatabaseModule_ProvideImisDatabaseFactory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideImisDatabaseFactory create(c_2 provider) {
        return new DatabaseModule_ProvideImisDatabaseFactory(provider);
    }

    public static ImisDatabase provideImisDatabase(Context context) {
        ImisDatabase database = DatabaseModule.INSTANCE.provideImisDatabase(context);
        f0_2.g(database);
        return database;
    }

    @Override
    public ImisDatabase get() {
        // A provider yielding a non-Context value fails here with ClassCastException.
        return provideImisDatabase((Context) this.contextProvider.get());
    }
}
