/*
 * Defines the concrete Room database for the cart, home sections, cached addresses, favorite
 * markets and market groups: it creates, drops, validates and clears five tables and hands out one
 * DAO per table. Room asks createOpenDelegate for the schema callbacks when the database file is
 * opened: createAllTables runs on a fresh file, onValidateSchema checks an existing one, and
 * onOpen then starts invalidation tracking. createInvalidationTracker and clearAllTables name the
 * same five tables that createAllTables builds. Each DAO getter creates its implementation on
 * first call, passing this database, and returns that same instance afterwards.
 */
package co.brivedex.imis.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import co.brivedex.imis.core.database.address.AddressDao
import co.brivedex.imis.core.database.address.AddressDao_Impl
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.cart.CartItemDao_Impl
import co.brivedex.imis.core.database.home.HomeSectionDao
import co.brivedex.imis.core.database.home.HomeSectionDao_Impl
import co.brivedex.imis.core.database.market.FavoriteMarketDao
import co.brivedex.imis.core.database.market.FavoriteMarketDao_Impl
import co.brivedex.imis.core.database.market.MarketGroupDao
import co.brivedex.imis.core.database.market.MarketGroupDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ImisDatabase_Impl : ImisDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so even under concurrent first calls only one
     * CartItemDao_Impl is built and kept for this database's lifetime; the four fields below
     * follow the same rule.
     */
    private val _cartItemDao = lazy { CartItemDao_Impl(this) }

    private val _homeSectionDao = lazy { HomeSectionDao_Impl(this) }

    private val _addressDao = lazy { AddressDao_Impl(this) }

    private val _favoriteMarketDao = lazy { FavoriteMarketDao_Impl(this) }

    private val _marketGroupDao = lazy { MarketGroupDao_Impl(this) }

    /**
     * Builds the callbacks Room uses to open, create, migrate and validate the file; the first
     * constructor argument is the schema version, 6.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first hash string must equal the value createAllTables writes into
        // room_master_table, so change both together.
        val _openDelegate = object :
            RoomOpenDelegate(
                6, "40fa9fb47ec449451f5f374587b77b47", "0574bf851a9857a5abb08028b8e7174d"
            ) {
            // Every statement uses IF NOT EXISTS, so running this against a file that already has
            // some of the tables skips those tables and still creates the missing ones.
            override fun createAllTables(connection: SQLiteConnection) {
                // The primary key spans productId, varietyAttributeId and varietyAttributeValue,
                // so one product can hold several cart rows, one per variety id and value pair;
                // inserting an existing triple conflicts with that key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`productId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `varietyAttributeId` INTEGER NOT NULL, `varietyAttributeValue` TEXT NOT NULL, `title` TEXT, `imageUrl` TEXT, `price` INTEGER NOT NULL, `finalPrice` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `marketTitle` TEXT, `unit` TEXT, PRIMARY KEY(`productId`, `varietyAttributeId`, `varietyAttributeValue`))")
                // id is the only key here, and rows carry their own sortOrder and
                // cachedAtEpochMillis columns because SQLite returns rows in no fixed order.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `home_sections` (`id` INTEGER NOT NULL, `itemCategory` TEXT NOT NULL, `itemType` TEXT, `title` TEXT, `dataJson` TEXT NOT NULL, `queryJson` TEXT, `sortOrder` INTEGER NOT NULL, `cachedAtEpochMillis` INTEGER NOT NULL, `backgroundColor` TEXT, `titleColor` TEXT, PRIMARY KEY(`id`))")
                // lat and lng are REAL without NOT NULL, so an address may be stored with no
                // coordinates.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_addresses` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `receiverMobile` TEXT NOT NULL, `province` TEXT, `city` TEXT, `fullAddress` TEXT NOT NULL, `postalCode` TEXT, `lat` REAL, `lng` REAL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_favorite_markets` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `imageUrl` TEXT, `logoUrl` TEXT, `address` TEXT, `lat` REAL, `lng` REAL, `isOpen` INTEGER NOT NULL, `rating` REAL, `categoryTitle` TEXT, `isFavorite` INTEGER NOT NULL, `phone` TEXT, `whatsapp` TEXT, `telegram` TEXT, `instagram` TEXT, `website` TEXT, `productsCount` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, `enableComments` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // parentId is nullable; no foreign key links it to another row, so the database
                // itself does not check it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cached_market_groups` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The master table holds the hash that later opens compare against; it is not
                // listed in dropAllTables or clearAllTables, so the stored value survives both.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, overwriting the
                // old hash rather than adding a second one.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40fa9fb47ec449451f5f374587b77b47')")
            }

            // Drops only the five entity tables, in the same order they are created; IF EXISTS
            // keeps this from failing when a table is already gone.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `cart_items`")
                connection.execSQL("DROP TABLE IF EXISTS `home_sections`")
                connection.execSQL("DROP TABLE IF EXISTS `cached_addresses`")
                connection.execSQL("DROP TABLE IF EXISTS `cached_favorite_markets`")
                connection.execSQL("DROP TABLE IF EXISTS `cached_market_groups`")
            }

            // Nothing extra runs after the tables are first created.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // The tracker must be bound to each newly opened connection, otherwise observers of
            // these tables would not hear about writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Runs before any migration step, removing triggers Room keeps for full-text tables;
            // with no shadow tables registered below, that leaves these five tables as they are.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Nothing extra runs after migrations finish.
            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Compares the expected layout of each table with what the file really has, checking
            // one table at a time in creation order and returning at the first mismatch, so later
            // tables are not examined once one fails.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Keyed by column name; each entry gives the SQL type, whether NOT NULL, the
                // position within the primary key (0 when not in the key) and no default value.
                val _columnsCartItems = mutableMapOf<String, TableInfo.Column>()
                // Key positions 1, 2 and 3 on productId, varietyAttributeId and
                // varietyAttributeValue match the order in the PRIMARY KEY clause of
                // createAllTables.
                _columnsCartItems.put("productId", TableInfo.Column("productId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("varietyAttributeId", TableInfo.Column("varietyAttributeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("varietyAttributeValue", TableInfo.Column("varietyAttributeValue", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                // The false flag mirrors that title was created without NOT NULL; if the two
                // disagree, validation fails.
                _columnsCartItems.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("finalPrice", TableInfo.Column("finalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("marketTitle", TableInfo.Column("marketTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCartItems.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Both sets are left empty, matching the CREATE statement, which declares no
                // foreign keys and creates no indices for this table.
                val _foreignKeysCartItems = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCartItems = mutableSetOf<TableInfo.Index>()
                val _infoCartItems = TableInfo("cart_items", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems)
                // Reads the live column, key and index layout of cart_items from the open
                // connection.
                val _existingCartItems = TableInfo.read(connection, "cart_items")
                // A failed result carries the table name, the entity class name and both layouts,
                // so the error shows exactly which column differs.
                if (!_infoCartItems.equals(_existingCartItems)) {
                    return RoomOpenDelegate.ValidationResult(false, "cart_items(co.brivedex.imis.core.database.cart.CartItemEntity).\n Expected:\n" + _infoCartItems + "\n" + " Found:\n" + _existingCartItems)
                }
                // Same check for home_sections; dataJson and itemCategory are the NOT NULL text
                // columns, and id alone is key position 1.
                val _columnsHomeSections = mutableMapOf<String, TableInfo.Column>()
                _columnsHomeSections.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("itemCategory", TableInfo.Column("itemCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("itemType", TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("dataJson", TableInfo.Column("dataJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("queryJson", TableInfo.Column("queryJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("cachedAtEpochMillis", TableInfo.Column("cachedAtEpochMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHomeSections.put("titleColor", TableInfo.Column("titleColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHomeSections = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesHomeSections = mutableSetOf<TableInfo.Index>()
                val _infoHomeSections = TableInfo("home_sections", _columnsHomeSections, _foreignKeysHomeSections, _indicesHomeSections)
                val _existingHomeSections = TableInfo.read(connection, "home_sections")
                if (!_infoHomeSections.equals(_existingHomeSections)) {
                    return RoomOpenDelegate.ValidationResult(false, "home_sections(co.brivedex.imis.core.database.home.HomeSectionEntity).\n Expected:\n" + _infoHomeSections + "\n" + " Found:\n" + _existingHomeSections)
                }
                // Same check for cached_addresses; title, receiverName, receiverMobile and
                // fullAddress must be NOT NULL text, while province, city and postalCode may be
                // null.
                val _columnsCachedAddresses = mutableMapOf<String, TableInfo.Column>()
                _columnsCachedAddresses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("receiverName", TableInfo.Column("receiverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("receiverMobile", TableInfo.Column("receiverMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("province", TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("fullAddress", TableInfo.Column("fullAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The two REAL columns are nullable, so a row with no coordinates still passes
                // this check.
                _columnsCachedAddresses.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedAddresses.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCachedAddresses = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCachedAddresses = mutableSetOf<TableInfo.Index>()
                val _infoCachedAddresses = TableInfo("cached_addresses", _columnsCachedAddresses, _foreignKeysCachedAddresses, _indicesCachedAddresses)
                val _existingCachedAddresses = TableInfo.read(connection, "cached_addresses")
                if (!_infoCachedAddresses.equals(_existingCachedAddresses)) {
                    return RoomOpenDelegate.ValidationResult(false, "cached_addresses(co.brivedex.imis.core.database.address.AddressEntity).\n Expected:\n" + _infoCachedAddresses + "\n" + " Found:\n" + _existingCachedAddresses)
                }
                // Same check for cached_favorite_markets; its 21 columns must all match, including
                // the five NOT NULL integer columns.
                val _columnsCachedFavoriteMarkets = mutableMapOf<String, TableInfo.Column>()
                _columnsCachedFavoriteMarkets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("isOpen", TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("categoryTitle", TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("whatsapp", TableInfo.Column("whatsapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("telegram", TableInfo.Column("telegram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("instagram", TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("productsCount", TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("commentsCount", TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("enableComments", TableInfo.Column("enableComments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedFavoriteMarkets.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCachedFavoriteMarkets = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCachedFavoriteMarkets = mutableSetOf<TableInfo.Index>()
                val _infoCachedFavoriteMarkets = TableInfo("cached_favorite_markets", _columnsCachedFavoriteMarkets, _foreignKeysCachedFavoriteMarkets, _indicesCachedFavoriteMarkets)
                val _existingCachedFavoriteMarkets = TableInfo.read(connection, "cached_favorite_markets")
                if (!_infoCachedFavoriteMarkets.equals(_existingCachedFavoriteMarkets)) {
                    return RoomOpenDelegate.ValidationResult(false, "cached_favorite_markets(co.brivedex.imis.core.database.market.FavoriteMarketEntity).\n Expected:\n" + _infoCachedFavoriteMarkets + "\n" + " Found:\n" + _existingCachedFavoriteMarkets)
                }
                // Same check for cached_market_groups, the smallest table with four columns.
                val _columnsCachedMarketGroups = mutableMapOf<String, TableInfo.Column>()
                _columnsCachedMarketGroups.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedMarketGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Nullable INTEGER, matching parentId in createAllTables; a row with no parent
                // stores NULL.
                _columnsCachedMarketGroups.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCachedMarketGroups.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCachedMarketGroups = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesCachedMarketGroups = mutableSetOf<TableInfo.Index>()
                val _infoCachedMarketGroups = TableInfo("cached_market_groups", _columnsCachedMarketGroups, _foreignKeysCachedMarketGroups, _indicesCachedMarketGroups)
                val _existingCachedMarketGroups = TableInfo.read(connection, "cached_market_groups")
                if (!_infoCachedMarketGroups.equals(_existingCachedMarketGroups)) {
                    return RoomOpenDelegate.ValidationResult(false, "cached_market_groups(co.brivedex.imis.core.database.market.MarketGroupEntity).\n Expected:\n" + _infoCachedMarketGroups + "\n" + " Found:\n" + _existingCachedMarketGroups)
                }
                // Only reached when all five tables matched their expected layout.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Empty maps mean no full-text shadow tables and no views; changes are tracked on exactly the
     * five named tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_items", "home_sections", "cached_addresses", "cached_favorite_markets", "cached_market_groups")
    }

    /**
     * Deletes the rows of all five tables while keeping their structure; the false argument is
     * passed because none of these tables declares foreign keys.
     */
    override fun clearAllTables() {
        performClear(false, "cart_items", "home_sections", "cached_addresses", "cached_favorite_markets", "cached_market_groups")
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so the database
     * can check that those converters are provided.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(CartItemDao::class, CartItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HomeSectionDao::class, HomeSectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FavoriteMarketDao::class, FavoriteMarketDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MarketGroupDao::class, MarketGroupDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so no automatic migration specs are needed.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so this class contributes no automatic migrations.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Each getter returns the value of its lazy field, so repeated calls get the same DAO object
     * bound to this database.
     */
    public override fun cartItemDao(): CartItemDao = _cartItemDao.value

    public override fun homeSectionDao(): HomeSectionDao = _homeSectionDao.value

    public override fun addressDao(): AddressDao = _addressDao.value

    public override fun favoriteMarketDao(): FavoriteMarketDao = _favoriteMarketDao.value

    public override fun marketGroupDao(): MarketGroupDao = _marketGroupDao.value
}
