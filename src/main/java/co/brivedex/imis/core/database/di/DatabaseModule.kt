/*
 * Supplies one shared Room database for the whole app and hands out its DAOs for injection. The
 * database is a singleton built from the application context and stored in the imis.db file. The
 * DAO providers are not scoped: each injection asks that same database for its DAO. If no
 * migration is found for a schema change, Room drops every table and rebuilds it, so cached
 * sections, markets, addresses and cart items are lost rather than the app failing.
 */
package co.brivedex.imis.core.database.di

import android.content.Context
import androidx.room.Room
import co.brivedex.imis.core.database.ImisDatabase
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.MarketGroupDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideImisDatabase(
        @ApplicationContext context: Context,
    ): ImisDatabase = Room
        .databaseBuilder(context, ImisDatabase::class.java, "imis.db")
        .fallbackToDestructiveMigration(dropAllTables = true)
        .build()

    @Provides
    fun provideHomeSectionDao(db: ImisDatabase): HomeSectionDao = db.homeSectionDao()

    @Provides
    fun provideMarketGroupDao(db: ImisDatabase): MarketGroupDao = db.marketGroupDao()

    @Provides
    fun provideFavoriteMarketDao(db: ImisDatabase): FavoriteMarketDao = db.favoriteMarketDao()

    @Provides
    fun provideAddressDao(db: ImisDatabase): AddressDao = db.addressDao()

    @Provides
    fun provideCartItemDao(db: ImisDatabase): CartItemDao = db.cartItemDao()
}
