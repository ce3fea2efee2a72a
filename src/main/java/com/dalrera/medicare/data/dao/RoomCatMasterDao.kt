/*
 * Room access to tbl_room_cat_master: observe all rows as a Flow that re-emits on change, insert
 * one row, or delete every row.
 */
package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomCatMasterDao {
    @Query("SELECT * from tbl_room_cat_master")
    fun getAllData(): Flow<List<RoomCatMaster>>

    /**
     * IGNORE skips a row whose key already exists, keeping the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: RoomCatMaster)

    @Query("DELETE FROM tbl_room_cat_master")
    suspend fun deleteAll()
}
