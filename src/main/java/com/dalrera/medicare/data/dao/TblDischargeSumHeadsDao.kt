package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import kotlinx.coroutines.flow.Flow

@Dao
interface TblDischargeSumHeadsDao {
    /**
     * Emits all heads; the table name spelling must match the entity's table name.
     */
    @Query("SELECT * from tbl_discharge_summery_heads")
    fun getAllData(): Flow<List<TblDischargeSumHeads>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblDischargeSumHeads?)

    /**
     * Removes every row; inserts after this start from an empty table.
     */
    @Query("DELETE FROM tbl_discharge_summery_heads")
    suspend fun deleteAll()
}
