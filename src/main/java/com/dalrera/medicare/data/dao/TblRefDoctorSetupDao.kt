/*
 * Room access to tbl_ref_doctor_setup: observe rows as a Flow, insert one row with duplicates
 * ignored, or delete all rows.
 */
package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import kotlinx.coroutines.flow.Flow

@Dao
interface TblRefDoctorSetupDao {
    /**
     * Every level of this return type is nullable, so callers must null-check the flow, the list
     * and each element.
     */
    @Query("SELECT * from tbl_ref_doctor_setup")
    fun getAllData(): Flow<List<TblRefDoctorSetup?>?>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblRefDoctorSetup?)

    @Query("DELETE FROM tbl_ref_doctor_setup")
    suspend fun deleteAll()
}
