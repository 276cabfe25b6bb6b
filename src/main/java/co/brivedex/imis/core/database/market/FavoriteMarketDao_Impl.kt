/*
 * Implements FavoriteMarketDao by running SQL directly on connections borrowed from the
 * RoomDatabase. Each public method passes a lambda to performSuspending, which supplies a
 * connection to a companion action; that action prepares a statement, binds any arguments, steps
 * it and closes it in a finally block. Writes go through one insert adapter, built once in init,
 * that maps an entity's 21 properties to numbered parameters, while getAllStatement maps the same
 * 21 columns back by name. replaceAll reuses the interface's default body but wraps it in
 * performInTransactionSuspending, so its delete and insert commit together.
 */
package co.brivedex.imis.core.database.market

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection as DbConnection
import androidx.sqlite.SQLiteStatement as DbStatement
import kotlin.reflect.KClass as ClassReference

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class FavoriteMarketDao_Impl(
  __db: RoomDatabase,
) : FavoriteMarketDao {
  /**
   * The database whose connections every method borrows; init assigns it from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and the per-entity binding; upsertAll uses it directly, and replaceAll
   * reaches it through upsertAll.
   */
  private val __insertAdapterOfFavoriteMarketEntity: EntityInsertAdapter<FavoriteMarketEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteMarketEntity = object : EntityInsertAdapter<FavoriteMarketEntity>() {
      // INSERT OR REPLACE deletes and replaces a row that clashes with an existing one on a
      // primary or unique key, instead of failing the batch. The order of the column list fixes
      // the parameter numbers used in bind.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cached_favorite_markets` (`id`,`title`,`description`,`imageUrl`,`logoUrl`,`address`,`lat`,`lng`,`isOpen`,`rating`,`categoryTitle`,`isFavorite`,`phone`,`whatsapp`,`telegram`,`instagram`,`website`,`productsCount`,`commentsCount`,`enableComments`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and must follow the column list in createQuery. Nullable properties
      // bind SQL NULL instead of text or a number, so getAllStatement can turn them back into
      // null.
      override fun bind(statement: DbStatement, entity: FavoriteMarketEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImageUrl)
        }
        val _tmpLogoUrl: String? = entity.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLogoUrl)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAddress)
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLat)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLng)
        }
        // Booleans are stored as INTEGER 1 or 0, so an open market binds 1 at parameter 9.
        val _tmp: Int = if (entity.isOpen) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(10)
        } else {
          // The Float is widened to Double for binding and read back with toFloat, so for example
          // 4.5f is stored as 4.5 and returns as 4.5f.
          statement.bindDouble(10, _tmpRating.toDouble())
        }
        val _tmpCategoryTitle: String? = entity.categoryTitle
        if (_tmpCategoryTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCategoryTitle)
        }
        val _tmp_1: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPhone)
        }
        val _tmpWhatsapp: String? = entity.whatsapp
        if (_tmpWhatsapp == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWhatsapp)
        }
        val _tmpTelegram: String? = entity.telegram
        if (_tmpTelegram == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTelegram)
        }
        val _tmpInstagram: String? = entity.instagram
        if (_tmpInstagram == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpInstagram)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpWebsite)
        }
        // Int counts are widened to Long, which never loses a value.
        statement.bindLong(18, entity.productsCount.toLong())
        statement.bindLong(19, entity.commentsCount.toLong())
        val _tmp_2: Int = if (entity.enableComments) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        statement.bindLong(21, entity.sortOrder.toLong())
      }
    }
  }

  /**
   * The flags ask for a read-only connection and no transaction; getAllAction does the actual work
   * on the connection it is given.
   */
  override suspend fun getAll(): List<FavoriteMarketEntity> = performSuspending(__db, true, false) { getAllAction(it) }

  /**
   * Write path: not read-only and wrapped in a transaction, so a batch insert either lands in full
   * or not at all.
   */
  override suspend fun upsertAll(markets: List<FavoriteMarketEntity>): Unit = performSuspending(__db, false, true) {
      upsertAllAction(this, markets, it) }

  /**
   * Deletes inside its own write transaction; an id that matches no row deletes nothing and raises
   * no error.
   */
  override suspend fun deleteById(id: Int): Unit = performSuspending(__db, false, true) {
      deleteByIdAction(id, it) }

  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      deleteAllAction(it) }

  /**
   * Runs the interface's default body, deleteAll and then upsertAll, inside one outer transaction.
   * The nested performSuspending calls run within it, so if the insert throws, the delete is
   * rolled back too.
   */
  override suspend fun replaceAll(markets: List<FavoriteMarketEntity>): Unit =
      performInTransactionSuspending(__db) {
        super@FavoriteMarketDao_Impl.replaceAll(markets)
      }

  public companion object {
    /**
     * No type converters are needed, because every column maps to a number, to text, or to a
     * boolean stored as an integer.
     */
    public fun getRequiredConverters(): List<ClassReference<*>> = emptyList()

    @JvmStatic
    public fun getAllAction(_connection: DbConnection): List<FavoriteMarketEntity> {
      val _sql: String = "SELECT * FROM cached_favorite_markets ORDER BY sortOrder ASC"
      return getAllStatement(_sql, _connection)
    }

    @JvmStatic
    public fun upsertAllAction(
      impl: FavoriteMarketDao_Impl,
      markets: List<FavoriteMarketEntity>,
      _connection: DbConnection,
    ) {
      // Takes the DAO instance because the insert adapter is an instance field, while this action
      // lives in the companion. insert binds and steps the statement once per entity, so an empty
      // list writes nothing.
      impl.__insertAdapterOfFavoriteMarketEntity.insert(_connection, markets)
    }

    @JvmStatic
    public fun deleteByIdAction(id: Int, _connection: DbConnection) {
      val _sql: String = "DELETE FROM cached_favorite_markets WHERE id = ?"
      return deleteByIdStatement(_sql, id, _connection)
    }

    @JvmStatic
    public fun deleteAllAction(_connection: DbConnection) {
      val _sql: String = "DELETE FROM cached_favorite_markets"
      return deleteAllStatement(_sql, _connection)
    }

    /**
     * Prepares the SELECT and looks up each column's index by name once, then steps row by row and
     * builds one entity per row in sortOrder order.
     */
    private fun getAllStatement(_sql: String, _connection: DbConnection): List<FavoriteMarketEntity> {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow fails at once if the result lacks a column the entity needs,
        // instead of reading from a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfIsOpen: Int = getColumnIndexOrThrow(_stmt, "isOpen")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "categoryTitle")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfWhatsapp: Int = getColumnIndexOrThrow(_stmt, "whatsapp")
        val _columnIndexOfTelegram: Int = getColumnIndexOrThrow(_stmt, "telegram")
        val _columnIndexOfInstagram: Int = getColumnIndexOrThrow(_stmt, "instagram")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "commentsCount")
        val _columnIndexOfEnableComments: Int = getColumnIndexOrThrow(_stmt, "enableComments")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        // An empty table gives an empty list, not null.
        val _result: MutableList<FavoriteMarketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteMarketEntity
          val _tmpId: Int
          // Integers come back as Long; toInt keeps the low 32 bits, so values written from Int
          // fields return unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpLogoUrl: String?
          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
            _tmpLogoUrl = null
          } else {
            _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpLat: Double?
          if (_stmt.isNull(_columnIndexOfLat)) {
            _tmpLat = null
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          }
          val _tmpLng: Double?
          if (_stmt.isNull(_columnIndexOfLng)) {
            _tmpLng = null
          } else {
            _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          }
          val _tmpIsOpen: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsOpen).toInt()
          // Any nonzero value reads as true, so the 1 written by bind gives true and 0 gives
          // false.
          _tmpIsOpen = _tmp != 0
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            // REAL is read as Double and narrowed to match the Float property.
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpCategoryTitle: String?
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
          }
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_1 != 0
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpWhatsapp: String?
          if (_stmt.isNull(_columnIndexOfWhatsapp)) {
            _tmpWhatsapp = null
          } else {
            _tmpWhatsapp = _stmt.getText(_columnIndexOfWhatsapp)
          }
          val _tmpTelegram: String?
          if (_stmt.isNull(_columnIndexOfTelegram)) {
            _tmpTelegram = null
          } else {
            _tmpTelegram = _stmt.getText(_columnIndexOfTelegram)
          }
          val _tmpInstagram: String?
          if (_stmt.isNull(_columnIndexOfInstagram)) {
            _tmpInstagram = null
          } else {
            _tmpInstagram = _stmt.getText(_columnIndexOfInstagram)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpProductsCount: Int
          _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpEnableComments: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnableComments).toInt()
          _tmpEnableComments = _tmp_2 != 0
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          // Named arguments tie each value to its property whatever the constructor's parameter
          // order is.
          _item =
              FavoriteMarketEntity(
                  id = _tmpId,
                  title = _tmpTitle,
                  description = _tmpDescription,
                  imageUrl = _tmpImageUrl,
                  logoUrl = _tmpLogoUrl,
                  address = _tmpAddress,
                  lat = _tmpLat,
                  lng = _tmpLng,
                  isOpen = _tmpIsOpen,
                  rating = _tmpRating,
                  categoryTitle = _tmpCategoryTitle,
                  isFavorite = _tmpIsFavorite,
                  phone = _tmpPhone,
                  whatsapp = _tmpWhatsapp,
                  telegram = _tmpTelegram,
                  instagram = _tmpInstagram,
                  website = _tmpWebsite,
                  productsCount = _tmpProductsCount,
                  commentsCount = _tmpCommentsCount,
                  enableComments = _tmpEnableComments,
                  sortOrder = _tmpSortOrder,
              )
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing here releases the prepared statement even when a column lookup or a row read
        // throws.
        _stmt.close()
      }
    }

    /**
     * Binds the id to the single placeholder and steps once; a DELETE returns no rows, so one step
     * completes it.
     */
    private fun deleteByIdStatement(_sql: String, id: Int, _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes every row; with no WHERE clause there is nothing to bind.
     */
    private fun deleteAllStatement(_sql: String, _connection: DbConnection) {
      val _stmt: DbStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
