/*
 * Declares the cart table operations: single-item upsert, full reads as a stream or once, a live
 * count, a clear, and removal of one entry by product id, variety attribute id and variety value.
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

interface CartItemDao {
    suspend fun upsert(item: CartItemEntity): Unit
    fun observeAll(): Flow<List<CartItemEntity>>
    suspend fun getAll(): List<CartItemEntity>
    /**
     * Emits a new count each time the stream updates, rather than a list of rows.
     */
    fun observeCount(): Flow<Int>
    suspend fun deleteAll(): Unit
    /**
     * Removes only the entry whose market id, product id and variant label all match.
     */
    suspend fun delete(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String): Unit
}
