/*
 * Binds one AddressEntity to an INSERT OR REPLACE on cached_addresses, so a row whose id already
 * exists is overwritten rather than rejected. Values go in by position, 1 to 11, in the column
 * order of the query.
 */
package co.brivedex.imis.core.database.address

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class AddressInsertAdapter : EntityInsertAdapter<AddressEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `cached_addresses` (`id`,`title`,`receiverName`,`receiverMobile`,`province`,`city`,`fullAddress`,`postalCode`,`lat`,`lng`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
    // Each placeholder index must match the column's place in createQuery; moving a column means
    // renumbering every later bind.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.receiverName)
    statement.bindText(4, entity.receiverMobile)
    val _tmpProvince: String? = entity.province
    if (_tmpProvince == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpProvince)
    }
    val _tmpCity: String? = entity.city
    if (_tmpCity == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpCity)
    }
    statement.bindText(7, entity.fullAddress)
    val _tmpPostalCode: String? = entity.postalCode
    if (_tmpPostalCode == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpPostalCode)
    }
    val _tmpLat: Double? = entity.lat
    if (_tmpLat == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpLat)
    }
    val _tmpLng: Double? = entity.lng
    if (_tmpLng == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpLng)
    }
    // isDefault is stored as 1 or 0, so the DAO's ORDER BY isDefault DESC puts the default address
    // (1) before the others (0).
    val _tmp: Int = if (entity.isDefault) 1 else 0
    statement.bindLong(11, _tmp.toLong())
  }
}
