/*
 * Declares suspend reads and writes on the cached_favorite_markets table, with reads ordered by
 * ascending sortOrder. replaceAll clears the table and inserts the new list inside one
 * transaction, so a failed insert also undoes the delete.
 */
package co.brivedex.imis.core.database.market

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FavoriteMarketDao {

    @Query("SELECT * FROM cached_favorite_markets ORDER BY sortOrder ASC")
    suspend fun getAll(): List<FavoriteMarketEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(markets: List<FavoriteMarketEntity>)

    @Query("DELETE FROM cached_favorite_markets WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM cached_favorite_markets")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(markets: List<FavoriteMarketEntity>) {
        deleteAll()
        // An empty list leaves the table empty, and the insert is skipped.
        if (markets.isNotEmpty()) upsertAll(markets)
    }
}
