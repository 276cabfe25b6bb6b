/*
 * Dagger factory at the root of the database graph. Its provider yields an Android Context, and
 * get() forwards that Context through the static provideImisDatabase to DatabaseModule.INSTANCE,
 * which builds the ImisDatabase that the DAO factories consume.
 */
package co.brivedex.imis.core.database.di;

import android.content.Context;

import co.brivedex.imis.core.database.ImisDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideImisDatabaseFactory implements Factory {
    private final Factory contextProvider;

    private DatabaseModule_ProvideImisDatabaseFactory(Factory provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideImisDatabaseFactory create(Factory provider) {
        return new DatabaseModule_ProvideImisDatabaseFactory(provider);
    }

    public static ImisDatabase provideImisDatabase(Context context) {
        ImisDatabase database = DatabaseModule.INSTANCE.provideImisDatabase(context);
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }

    @Override
    public ImisDatabase get() {
        // The provider's result is cast to Context, so any other type fails here with
        // ClassCastException.
        return provideImisDatabase((Context) this.contextProvider.get());
    }
}
