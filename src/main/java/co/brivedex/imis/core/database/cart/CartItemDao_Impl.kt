/*
 * Implements CartItemDao over the cart_items table with statements bound by hand: a single-row
 * upsert, two full reads in the same order, a keyed delete, a clear and a live row count. Writes
 * go through performSuspending inside a transaction, while getAll runs read-only outside one.
 * observeAll and observeCount wrap their query in createFlow keyed on cart_items, so any write to
 * that table re-runs the query and emits a fresh result. Every statement prepared here is closed
 * in a finally block, so an exception while reading rows still releases it.
 */
package co.brivedex.imis.core.database.cart

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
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
public class CartItemDao_Impl(
  __db: RoomDatabase,
) : CartItemDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert call; it supplies the INSERT OR REPLACE text and
   * binds the entity fields.
   */
  private val __insertAdapterOfCartItemEntity: EntityInsertAdapter<CartItemEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCartItemEntity = CartItemInsertAdapter()
  }

  /**
   * The flags mean a write (not read-only) run inside its own transaction. Because the adapter
   * uses INSERT OR REPLACE, a row that clashes on a key or unique column is replaced, so the
   * stored count becomes item.count rather than being added to the old one.
   */
  public override suspend fun upsert(item: CartItemEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfCartItemEntity.insert(_connection, item)
  }

  /**
   * Emits the whole cart and re-runs whenever cart_items is invalidated by a write; the false flag
   * means the query is not wrapped in a transaction. Rows sort by productId, then
   * varietyAttributeId, then varietyAttributeValue as text, so the variants of one product sit
   * together.
   */
  public override fun observeAll(): Flow<List<CartItemEntity>> {
    // trimMargin strips the bars and the blank first and last lines; the leftover spaces do not
    // affect SQLite.
    val _sql: String = """
        |
        |        SELECT * FROM cart_items
        |        ORDER BY productId, varietyAttributeId, varietyAttributeValue
        |    
        """.trimMargin()
    return createFlow(__db, false, arrayOf<String>("cart_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once per run, so their order in the table does not matter,
        // and a missing column throws instead of reading the wrong field.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfVarietyAttributeId: Int = getColumnIndexOrThrow(_stmt, "varietyAttributeId")
        val _columnIndexOfVarietyAttributeValue: Int = getColumnIndexOrThrow(_stmt,
            "varietyAttributeValue")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "finalPrice")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfMarketTitle: Int = getColumnIndexOrThrow(_stmt, "marketTitle")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _result: MutableList<CartItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CartItemEntity
          val _tmpProductId: Int
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits if a stored value lies outside Int range.
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpVarietyAttributeId: Int
          _tmpVarietyAttributeId = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
          val _tmpVarietyAttributeValue: String
          _tmpVarietyAttributeValue = _stmt.getText(_columnIndexOfVarietyAttributeValue)
          // Nullable text columns check isNull first, so a SQL NULL maps to null in the entity.
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          // Price, final price and discount are read as Long with no null check, matching how the
          // insert adapter binds them.
          val _tmpPrice: Long
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          val _tmpFinalPrice: Long
          _tmpFinalPrice = _stmt.getLong(_columnIndexOfFinalPrice)
          val _tmpDiscount: Long
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount)
          val _tmpMarketTitle: String?
          if (_stmt.isNull(_columnIndexOfMarketTitle)) {
            _tmpMarketTitle = null
          } else {
            _tmpMarketTitle = _stmt.getText(_columnIndexOfMarketTitle)
          }
          val _tmpUnit: String?
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          // Arguments are positional and must follow the CartItemEntity constructor order.
          _item =
              CartItemEntity(_tmpProductId,_tmpCount,_tmpVarietyAttributeId,_tmpVarietyAttributeValue,_tmpTitle,_tmpImageUrl,_tmpPrice,_tmpFinalPrice,_tmpDiscount,_tmpMarketTitle,_tmpUnit)
          _result.add(_item)
        }
        // An empty table yields an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as observeAll, run once as a read-only call outside a transaction;
   * any change to the column mapping has to be made in both places.
   */
  public override suspend fun getAll(): List<CartItemEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM cart_items
        |        ORDER BY productId, varietyAttributeId, varietyAttributeValue
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfVarietyAttributeId: Int = getColumnIndexOrThrow(_stmt, "varietyAttributeId")
        val _columnIndexOfVarietyAttributeValue: Int = getColumnIndexOrThrow(_stmt,
            "varietyAttributeValue")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "finalPrice")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfMarketTitle: Int = getColumnIndexOrThrow(_stmt, "marketTitle")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _result: MutableList<CartItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CartItemEntity
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpVarietyAttributeId: Int
          _tmpVarietyAttributeId = _stmt.getLong(_columnIndexOfVarietyAttributeId).toInt()
          val _tmpVarietyAttributeValue: String
          _tmpVarietyAttributeValue = _stmt.getText(_columnIndexOfVarietyAttributeValue)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpPrice: Long
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          val _tmpFinalPrice: Long
          _tmpFinalPrice = _stmt.getLong(_columnIndexOfFinalPrice)
          val _tmpDiscount: Long
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount)
          val _tmpMarketTitle: String?
          if (_stmt.isNull(_columnIndexOfMarketTitle)) {
            _tmpMarketTitle = null
          } else {
            _tmpMarketTitle = _stmt.getText(_columnIndexOfMarketTitle)
          }
          val _tmpUnit: String?
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          _item =
              CartItemEntity(_tmpProductId,_tmpCount,_tmpVarietyAttributeId,_tmpVarietyAttributeValue,_tmpTitle,_tmpImageUrl,_tmpPrice,_tmpFinalPrice,_tmpDiscount,_tmpMarketTitle,_tmpUnit)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the row matching all three values, so another variety of the same product is left
   * alone. It runs as a write in its own transaction; when nothing matches, no row is deleted and
   * no error is raised.
   */
  public override suspend fun delete(
    productId: Int,
    varietyAttributeId: Int,
    varietyAttributeValue: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |DELETE FROM cart_items
        |           WHERE productId = ?
        |           AND varietyAttributeId = ?
        |           AND varietyAttributeValue = ?
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are 1-based and are bound in the order they appear in the WHERE clause.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, productId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, varietyAttributeId.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, varietyAttributeValue)
      // One step executes the DELETE; there are no rows to read back.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears the whole cart in one write transaction, after which both flows re-emit, observeCount
   * with 0.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM cart_items"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts rows, not the sum of count: a product with count 3 adds 1, and two varieties of one
   * product add 2.
   */
  public override fun observeCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM cart_items"
    return createFlow(__db, false, arrayOf<String>("cart_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) yields one row even on an empty table, so the 0 branch applies only if the
        // query returns no row at all.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps straight to an integer or text
     * value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
