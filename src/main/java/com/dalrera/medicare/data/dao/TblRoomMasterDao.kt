/*
 * Room access to tbl_room_master: observe all rooms, observe the free non-buffer beds of one
 * category, insert a room, or clear the table.
 */
package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import kotlinx.coroutines.flow.Flow

@Dao
interface TblRoomMasterDao {
    @Query("SELECT * from tbl_room_master")
    fun getAllData(): Flow<List<TblRoomMaster>>

    /**
     * Re-emits when the table changes; for catId 2, only rows with roomCatID 2, isBuffer 0 and
     * isFree 1 are returned.
     */
    @Query("SELECT * from tbl_room_master WHERE roomCatID = :catId AND isBuffer=0 AND isFree = 1")
    fun getFilteredBedList(catId: Int): Flow<List<TblRoomMaster>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblRoomMaster)

    @Query("DELETE FROM tbl_room_master")
    suspend fun deleteAll()
}
