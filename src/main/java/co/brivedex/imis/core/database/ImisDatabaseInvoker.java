/*
 * Turns one ImisDatabase_Impl and an integer selector into an implementation of a_2. Its
 * no-argument invoke() passes the stored database to one static ImisDatabase_Impl create helper,
 * chosen by the selector, and returns the DAO that helper builds.
 */
package co.brivedex.imis.core.database;

import ta.a_2;

public final class ImisDatabaseInvoker implements a_2 {

    public final int selector;
    public final ImisDatabase_Impl database;


    /**
     * The database comes first and the selector second, the reverse of the field order.
     */
    public ImisDatabaseInvoker(ImisDatabase_Impl database2, int i) {
        selector = i;
        database = database2;
    }

    // The selector picks which ImisDatabase_Impl helper runs.
    @Override
    public final Object invoke() {
        // Selectors 0 to 3 give the address, cart item, favorite market and home section DAOs; any
        // other value, not only 4, falls through to the market group helper.
        switch (selector) {
            case 0:
                return ImisDatabase_Impl.createAddressDao(database);
            case 1:
                return ImisDatabase_Impl.createCartItemDao(database);
            case 2:
                return ImisDatabase_Impl.createFavoriteMarketDao(database);
            case 3:
                return ImisDatabase_Impl.createHomeSectionDao(database);
            default:
                return ImisDatabase_Impl.createMarketGroupDao(database);
        }
    }
}
