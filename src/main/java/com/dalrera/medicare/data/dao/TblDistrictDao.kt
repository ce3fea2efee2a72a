/*
 * Room access to tbl_districts: observe every row as a Flow, insert one row, or clear the table.
 */
package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import kotlinx.coroutines.flow.Flow

@Dao
interface TblDistrictDao {
    @Query("SELECT * from tbl_districts")
    fun getAllData(): Flow<List<TblDistrict>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblDistrict?)

    /**
     * Empties the table so later inserts are no longer skipped by old keys.
     */
    @Query("DELETE FROM tbl_districts")
    suspend fun deleteAll()
}
