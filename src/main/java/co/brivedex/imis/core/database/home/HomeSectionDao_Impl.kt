/*
 * Reads and writes the home_sections table, turning HomeSectionEntity objects into SQL rows and
 * back. Writes use one insert adapter built in init, whose INSERT OR REPLACE statement replaces
 * any row with the same id. observeAll and getAll run the same SELECT ordered by sortOrder and map
 * each row field by field. observeAll re-runs the query whenever home_sections changes, while
 * getAll reads it once. The writers upsertAll and deleteAll each run inside a transaction, so a
 * write is seen by observers as a single change.
 */
package co.brivedex.imis.core.database.home

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "SpreadOperator",
    "LocalVariableName",
    "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION",
    "USELESS_CAST",
)
public class HomeSectionDao_Impl(
    __db: RoomDatabase,
) : HomeSectionDao {
    /**
     * The database that every method here runs against; the insert adapter and all queries get
     * their connections from it.
     */
    private val __db: RoomDatabase

    /**
     * Holds the prepared upsert statement; only upsertAll uses it.
     */
    private val __insertAdapterOfHomeSectionEntity: EntityInsertAdapter<HomeSectionEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfHomeSectionEntity = object : EntityInsertAdapter<HomeSectionEntity>() {
            // The column order sets the placeholder positions 1 to 10 that bind must follow. OR
            // REPLACE makes a row with an existing id be replaced, so a duplicate id overwrites
            // instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `home_sections` (`id`,`itemCategory`,`itemType`,`title`,`dataJson`,`queryJson`,`sortOrder`,`cachedAtEpochMillis`,`backgroundColor`,`titleColor`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Binds one entity to the placeholders. Non-null fields are bound directly, and
            // nullable fields are bound as SQL NULL when null, so the column stays NULL rather
            // than holding text.
            protected override fun bind(statement: SQLiteStatement, entity: HomeSectionEntity) {
                // SQLite integers are bound as Long; widening the Int id loses nothing.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.itemCategory)
                // Example: itemType null binds NULL at position 3, while "banner" binds that text
                // at 3.
                val _tmpItemType: String? = entity.itemType
                if (_tmpItemType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpItemType)
                }
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTitle)
                }
                statement.bindText(5, entity.dataJson)
                val _tmpQueryJson: String? = entity.queryJson
                if (_tmpQueryJson == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpQueryJson)
                }
                statement.bindLong(7, entity.sortOrder.toLong())
                // Already a Long, so it is bound as is.
                statement.bindLong(8, entity.cachedAtEpochMillis)
                val _tmpBackgroundColor: String? = entity.backgroundColor
                if (_tmpBackgroundColor == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpBackgroundColor)
                }
                val _tmpTitleColor: String? = entity.titleColor
                if (_tmpTitleColor == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpTitleColor)
                }
            }
        }
    }

    /**
     * The flags mean a write (not read-only) inside a transaction, so the whole list is stored
     * together or, if one insert fails, not at all. An empty list inserts nothing. If two items
     * share an id, the later one in the list wins because each insert replaces the row before it.
     */
    public override suspend fun upsertAll(items: List<HomeSectionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        this@HomeSectionDao_Impl.__insertAdapterOfHomeSectionEntity.insert(_connection, items)
    }

    /**
     * The flow watches the home_sections table: each committed change, such as upsertAll or
     * deleteAll, re-runs the query and emits a fresh list. The query itself does not run in a
     * transaction.
     */
    public override fun observeAll(): Flow<List<HomeSectionEntity>> {
        // SQLite promises no order among rows with equal sortOrder.
        val _sql: String = "SELECT * FROM home_sections ORDER BY sortOrder ASC"
        return createFlow(__db, false, arrayOf("home_sections")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when a column lookup or a row read
            // throws.
            try {
                // Column positions are looked up by name once per run, not once per row.
                // getColumnIndexOrThrow throws if the table lacks a column the entity expects.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfItemCategory: Int = getColumnIndexOrThrow(_stmt, "itemCategory")
                val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDataJson: Int = getColumnIndexOrThrow(_stmt, "dataJson")
                val _columnIndexOfQueryJson: Int = getColumnIndexOrThrow(_stmt, "queryJson")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCachedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "cachedAtEpochMillis")
                val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
                val _columnIndexOfTitleColor: Int = getColumnIndexOrThrow(_stmt, "titleColor")
                val _result: MutableList<HomeSectionEntity> = mutableListOf()
                // step moves to the next row and returns false when none remain, so an empty table
                // gives an empty list, never null.
                while (_stmt.step()) {
                    val _item: HomeSectionEntity
                    val _tmpId: Int
                    // Stored as a 64-bit integer and narrowed to Int; a value outside the Int
                    // range would wrap.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpItemCategory: String
                    // Read without a null check because the entity declares itemCategory non-null.
                    _tmpItemCategory = _stmt.getText(_columnIndexOfItemCategory)
                    val _tmpItemType: String?
                    if (_stmt.isNull(_columnIndexOfItemType)) {
                        _tmpItemType = null
                    } else {
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDataJson: String
                    _tmpDataJson = _stmt.getText(_columnIndexOfDataJson)
                    val _tmpQueryJson: String?
                    if (_stmt.isNull(_columnIndexOfQueryJson)) {
                        _tmpQueryJson = null
                    } else {
                        _tmpQueryJson = _stmt.getText(_columnIndexOfQueryJson)
                    }
                    val _tmpSortOrder: Int
                    _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                    val _tmpCachedAtEpochMillis: Long
                    _tmpCachedAtEpochMillis = _stmt.getLong(_columnIndexOfCachedAtEpochMillis)
                    val _tmpBackgroundColor: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                    }
                    val _tmpTitleColor: String?
                    if (_stmt.isNull(_columnIndexOfTitleColor)) {
                        _tmpTitleColor = null
                    } else {
                        _tmpTitleColor = _stmt.getText(_columnIndexOfTitleColor)
                    }
                    // The arguments are positional and follow the entity's field order, so
                    // reordering the entity's fields means reordering them here too.
                    _item = HomeSectionEntity(_tmpId,_tmpItemCategory,_tmpItemType,_tmpTitle,_tmpDataJson,_tmpQueryJson,_tmpSortOrder,_tmpCachedAtEpochMillis,_tmpBackgroundColor,_tmpTitleColor)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a one-time snapshot in the same order as observeAll. It runs read-only and outside a
     * transaction. Its row mapping duplicates observeAll's, so a change to column handling must be
     * made in both.
     */
    public override suspend fun getAll(): List<HomeSectionEntity> {
        val _sql: String = "SELECT * FROM home_sections ORDER BY sortOrder ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfItemCategory: Int = getColumnIndexOrThrow(_stmt, "itemCategory")
                val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDataJson: Int = getColumnIndexOrThrow(_stmt, "dataJson")
                val _columnIndexOfQueryJson: Int = getColumnIndexOrThrow(_stmt, "queryJson")
                val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                val _columnIndexOfCachedAtEpochMillis: Int = getColumnIndexOrThrow(_stmt, "cachedAtEpochMillis")
                val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
                val _columnIndexOfTitleColor: Int = getColumnIndexOrThrow(_stmt, "titleColor")
                val _result: MutableList<HomeSectionEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: HomeSectionEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpItemCategory: String
                    _tmpItemCategory = _stmt.getText(_columnIndexOfItemCategory)
                    val _tmpItemType: String?
                    if (_stmt.isNull(_columnIndexOfItemType)) {
                        _tmpItemType = null
                    } else {
                        _tmpItemType = _stmt.getText(_columnIndexOfItemType)
                    }
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDataJson: String
                    _tmpDataJson = _stmt.getText(_columnIndexOfDataJson)
                    val _tmpQueryJson: String?
                    if (_stmt.isNull(_columnIndexOfQueryJson)) {
                        _tmpQueryJson = null
                    } else {
                        _tmpQueryJson = _stmt.getText(_columnIndexOfQueryJson)
                    }
                    val _tmpSortOrder: Int
                    _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                    val _tmpCachedAtEpochMillis: Long
                    _tmpCachedAtEpochMillis = _stmt.getLong(_columnIndexOfCachedAtEpochMillis)
                    val _tmpBackgroundColor: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                    }
                    val _tmpTitleColor: String?
                    if (_stmt.isNull(_columnIndexOfTitleColor)) {
                        _tmpTitleColor = null
                    } else {
                        _tmpTitleColor = _stmt.getText(_columnIndexOfTitleColor)
                    }
                    _item = HomeSectionEntity(_tmpId,_tmpItemCategory,_tmpItemType,_tmpTitle,_tmpDataJson,_tmpQueryJson,_tmpSortOrder,_tmpCachedAtEpochMillis,_tmpBackgroundColor,_tmpTitleColor)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs as a write inside a transaction and empties the table; observers of observeAll then
     * receive an empty list.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM home_sections"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A single step executes the DELETE; it returns no rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Empty because the entity's columns are all Int, Long or String, which need no type
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
