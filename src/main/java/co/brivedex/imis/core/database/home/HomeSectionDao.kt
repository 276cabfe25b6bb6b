/*
 * Declares access to the cached home sections: a bulk upsert, a stream and a one-shot read of all
 * rows, and a clear.
 */
package co.brivedex.imis.core.database.home

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface HomeSectionDao {
    /**
     * Inserts or updates every section in the list in a single call.
     */
    suspend fun upsertAll(items: List<HomeSectionEntity>): Unit
    /**
     * Stream form of getAll; it emits the full list again when the stored rows change.
     */
    fun observeAll(): Flow<List<HomeSectionEntity>>
    suspend fun getAll(): List<HomeSectionEntity>
    suspend fun deleteAll(): Unit
}
