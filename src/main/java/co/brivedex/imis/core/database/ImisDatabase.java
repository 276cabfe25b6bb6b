/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with five abstract
 * accessors, each returning one DAO for addresses, cart items, market groups, favorite markets or
 * home sections; a concrete subclass supplies their bodies.
 */
package co.brivedex.imis.core.database;

import androidx.room.RoomDatabase;

import co.brivedex.imis.core.database.address.AddressDao;
import co.brivedex.imis.core.database.cart.CartItemDao;
import co.brivedex.imis.core.database.home.HomeSectionDao;
import co.brivedex.imis.core.database.market.FavoriteMarketDao;
import co.brivedex.imis.core.database.market.MarketGroupDao;

public abstract class ImisDatabase extends RoomDatabase {
    public abstract CartItemDao cartItemDao();

    public abstract AddressDao addressDao();

    public abstract MarketGroupDao marketGroupDao();

    public abstract FavoriteMarketDao favoriteMarketDao();

    public abstract HomeSectionDao homeSectionDao();
}
