package co.brivedex.imis.core.database.market

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface MarketGroupDao {

    /**
     * Siblings come back in their stored position, so a tree rebuilt from this list keeps the
     * server's order.
     */
    @Query("SELECT * FROM cached_market_groups ORDER BY sortOrder ASC")
    suspend fun getAll(): List<MarketGroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(groups: List<MarketGroupEntity>)

    @Query("DELETE FROM cached_market_groups")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(groups: List<MarketGroupEntity>) {
        // Groups missing from the new tree are dropped rather than kept from the old cache.
        deleteAll()
        if (groups.isNotEmpty()) upsertAll(groups)
    }
}
