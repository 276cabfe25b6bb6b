/*
 * Reads and writes the cached_addresses table for AddressDao through a RoomDatabase. Every call
 * borrows a connection from __db, prepares one SQL statement, and closes it in a finally block, so
 * a thrown error never leaks a statement. getAll and observeAll run the same query and share
 * readAll, so both return rows in the same order and shape. Writes run with the transaction flag
 * on, while the one-shot read is marked read-only.
 */
package co.brivedex.imis.core.database.address

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "SUPPRESS_WARNING_TYPES",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class AddressDao_Impl(
  __db: RoomDatabase,
) : AddressDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsertAll call; the SQL it runs and how it binds
   * columns live in AddressInsertAdapter.
   */
  private val __insertAdapterOfAddressEntity: EntityInsertAdapter<AddressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAddressEntity = AddressInsertAdapter()
  }

  /**
   * The whole list goes through one adapter call inside a transaction, so the list is written as
   * one unit; an empty list writes nothing.
   */
  public override suspend fun upsertAll(items: List<AddressEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAddressEntity.insert(_connection, items)
  }

  /**
   * Runs the replaceAll declared on AddressDao inside one transaction, so the steps that body
   * takes commit or roll back together.
   */
  public override suspend fun replaceAll(items: List<AddressEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@AddressDao_Impl.replaceAll(items)
  }

  public override suspend fun getAll(): List<AddressEntity> {
    // Default addresses come first, then rising id: rows (id 3, default), (id 1), (id 2) come back
    // as 3, 1, 2. Keep this SQL equal to the one in observeAll.
    val _sql: String = "SELECT * FROM cached_addresses ORDER BY isDefault DESC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      readAll(_sql, _connection)
    }
  }

  public override fun observeAll(): Flow<List<AddressEntity>> {
    val _sql: String = "SELECT * FROM cached_addresses ORDER BY isDefault DESC, id ASC"
    // Registers cached_addresses as the table to watch, so the query runs again and a new list is
    // emitted after each committed change to that table.
    return createFlow(__db, false, arrayOf<String>("cached_addresses")) { _connection ->
      readAll(_sql, _connection)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM cached_addresses"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Int) {
    val _sql: String = "DELETE FROM cached_addresses WHERE id = ?"
    // If no row has this id, the DELETE affects nothing and no error is raised.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are 1-based, so the single placeholder is index 1.
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Looks up each column by name, so column order in the table does not matter; a missing column
     * throws before any row is read. An empty table gives an empty list.
     */
    private fun readAll(_sql: String, _connection: SQLiteConnection): List<AddressEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfReceiverName: Int = getColumnIndexOrThrow(_stmt, "receiverName")
        val _columnIndexOfReceiverMobile: Int = getColumnIndexOrThrow(_stmt, "receiverMobile")
        val _columnIndexOfProvince: Int = getColumnIndexOrThrow(_stmt, "province")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfFullAddress: Int = getColumnIndexOrThrow(_stmt, "fullAddress")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postalCode")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _result: MutableList<AddressEntity> = mutableListOf()
        // Each step advances one row and returns false after the last one.
        while (_stmt.step()) {
          val _tmpProvince: String? =
              if (_stmt.isNull(_columnIndexOfProvince)) null else _stmt.getText(_columnIndexOfProvince)
          val _tmpCity: String? =
              if (_stmt.isNull(_columnIndexOfCity)) null else _stmt.getText(_columnIndexOfCity)
          val _tmpPostalCode: String? =
              if (_stmt.isNull(_columnIndexOfPostalCode)) null else _stmt.getText(_columnIndexOfPostalCode)
          val _tmpLat: Double? =
              if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double? =
              if (_stmt.isNull(_columnIndexOfLng)) null else _stmt.getDouble(_columnIndexOfLng)
          // Only province, city, postalCode, lat and lng are checked for SQL NULL; the other
          // columns are read directly. isDefault is stored as an integer, and any nonzero value
          // becomes true.
          val _item = AddressEntity(
              id = _stmt.getLong(_columnIndexOfId).toInt(),
              title = _stmt.getText(_columnIndexOfTitle),
              receiverName = _stmt.getText(_columnIndexOfReceiverName),
              receiverMobile = _stmt.getText(_columnIndexOfReceiverMobile),
              province = _tmpProvince,
              city = _tmpCity,
              fullAddress = _stmt.getText(_columnIndexOfFullAddress),
              postalCode = _tmpPostalCode,
              lat = _tmpLat,
              lng = _tmpLng,
              isDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0,
          )
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
