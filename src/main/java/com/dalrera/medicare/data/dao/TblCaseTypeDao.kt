package com.dalrera.medicare.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import kotlinx.coroutines.flow.Flow

@Dao
interface TblCaseTypeDao {
    /**
     * Emits all case types and emits again on any change to the table.
     */
    @Query("SELECT * from tbl_caseTypes")
    fun getAllData(): Flow<List<TblCaseType>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(table: TblCaseType?)

    /**
     * Empties the table; used before a fresh download replaces its contents.
     */
    @Query("DELETE FROM tbl_caseTypes")
    suspend fun deleteAll()
}
