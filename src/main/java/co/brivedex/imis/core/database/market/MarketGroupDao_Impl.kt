/*
 * Stores and reads the flattened market group tree in cached_market_groups for MarketGroupDao.
 * Inserts use INSERT OR REPLACE, so a row with an existing id is overwritten. replaceAll wraps the
 * interface's delete-then-upsert body in one transaction, so if the upsert fails the delete is
 * rolled back too. getAll returns rows ordered by sortOrder.
 */
package co.brivedex.imis.core.database.market

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "SUPPRESS_WARNING_TYPES",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class MarketGroupDao_Impl(
  __db: RoomDatabase,
) : MarketGroupDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMarketGroupEntity: EntityInsertAdapter<MarketGroupEntity>
  init {
    this.__db = __db
    // Placeholder positions 1 to 4 follow the column list id, name, parentId, sortOrder in the
    // SQL; changing one requires changing the other.
    this.__insertAdapterOfMarketGroupEntity = object : EntityInsertAdapter<MarketGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cached_market_groups` (`id`,`name`,`parentId`,`sortOrder`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MarketGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        val _tmpParentId: Int? = entity.parentId
        // A root group has no parent, so parentId is written as SQL NULL instead of a number.
        if (_tmpParentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpParentId.toLong())
        }
        statement.bindLong(4, entity.sortOrder.toLong())
      }
    }
  }

  public override suspend fun upsertAll(groups: List<MarketGroupEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMarketGroupEntity.insert(_connection, groups)
  }

  /**
   * deleteAll and upsertAll run inside this one transaction, so a failure in either leaves the old
   * tree as it was.
   */
  public override suspend fun replaceAll(groups: List<MarketGroupEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@MarketGroupDao_Impl.replaceAll(groups)
  }

  public override suspend fun getAll(): List<MarketGroupEntity> {
    // The sort covers the whole table, not one parent at a time: a root and a child that both have
    // sortOrder 0 sit next to each other, and the tree is rebuilt from parentId.
    val _sql: String = "SELECT * FROM cached_market_groups ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _result: MutableList<MarketGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MarketGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item = MarketGroupEntity(_tmpId, _tmpName, _tmpParentId, _tmpSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM cached_market_groups"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
