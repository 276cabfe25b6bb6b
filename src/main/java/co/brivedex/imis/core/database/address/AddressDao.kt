/*
 * Reads, watches and rewrites the cached_addresses table, listing the default address first and
 * then by ascending id. replaceAll deletes and reinserts inside one transaction, so readers never
 * see a half-cleared cache.
 */
package co.brivedex.imis.core.database.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    @Query("SELECT * FROM cached_addresses ORDER BY isDefault DESC, id ASC")
    suspend fun getAll(): List<AddressEntity>

    @Query("SELECT * FROM cached_addresses ORDER BY isDefault DESC, id ASC")
    fun observeAll(): Flow<List<AddressEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<AddressEntity>)

    @Query("DELETE FROM cached_addresses")
    suspend fun deleteAll()

    @Query("DELETE FROM cached_addresses WHERE id = :id")
    suspend fun deleteById(id: Int)

    /** Replaces all cached addresses with [items]. */
    @Transaction
    suspend fun replaceAll(items: List<AddressEntity>) {
        deleteAll()
        // An empty list leaves the table empty; the insert is skipped.
        if (items.isNotEmpty()) upsertAll(items)
    }
}
