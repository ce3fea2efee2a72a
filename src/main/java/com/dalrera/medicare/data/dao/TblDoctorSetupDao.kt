package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import kotlinx.coroutines.flow.Flow

@Dao
interface TblDoctorSetupDao {
    /**
     * Emits all doctor rows and emits again on any change to the table.
     */
    @Query("SELECT * from tbl_doctor_setup")
    fun getAllData(): Flow<List<TblDoctorSetup>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblDoctorSetup?)

    /**
     * Removes every doctor row; a following insert is never ignored as a duplicate.
     */
    @Query("DELETE FROM tbl_doctor_setup")
    suspend fun deleteAll()
}
