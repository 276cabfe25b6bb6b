/*
 * Binds one CartItemEntity to an INSERT OR REPLACE on cart_items, filling placeholders 1 to 11 in
 * the column order of the query; CartItemDao_Impl.upsert runs it.
 */
package co.brivedex.imis.core.database.cart

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class CartItemInsertAdapter : EntityInsertAdapter<CartItemEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `cart_items` (`productId`,`count`,`varietyAttributeId`,`varietyAttributeValue`,`title`,`imageUrl`,`price`,`finalPrice`,`discount`,`marketTitle`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CartItemEntity) {
    statement.bindLong(1, entity.productId.toLong())
    statement.bindLong(2, entity.count.toLong())
    statement.bindLong(3, entity.varietyAttributeId.toLong())
    statement.bindText(4, entity.varietyAttributeValue)
    // title, imageUrl, marketTitle and unit may be null and are then bound as SQL NULL, which the
    // DAO's isNull checks turn back into null.
    val _tmpTitle: String? = entity.title
    if (_tmpTitle == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTitle)
    }
    val _tmpImageUrl: String? = entity.imageUrl
    if (_tmpImageUrl == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpImageUrl)
    }
    // Prices and discount are stored as whole Long values, and the DAO reads them back with
    // getLong.
    statement.bindLong(7, entity.price)
    statement.bindLong(8, entity.finalPrice)
    statement.bindLong(9, entity.discount)
    val _tmpMarketTitle: String? = entity.marketTitle
    if (_tmpMarketTitle == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpMarketTitle)
    }
    val _tmpUnit: String? = entity.unit
    if (_tmpUnit == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUnit)
    }
  }
}
