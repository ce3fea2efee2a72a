package com.dalrera.medicare.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalrera.medicare.data.dao.RoomCatMasterDao
import com.dalrera.medicare.data.dao.TblCaseTypeDao
import com.dalrera.medicare.data.dao.TblDischargeSumHeadsDao
import com.dalrera.medicare.data.dao.TblDistrictDao
import com.dalrera.medicare.data.dao.TblDoctorSetupDao
import com.dalrera.medicare.data.dao.TblRefDoctorSetupDao
import com.dalrera.medicare.data.dao.TblRoomMasterDao
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import kotlinx.coroutines.CoroutineScope

// entities = list of all db tables.

@Database(entities = [TblDoctorSetup::class,
    RoomCatMaster::class, TblDistrict::class, TblCaseType::class, TblDischargeSumHeads::class, TblRefDoctorSetup::class, TblRoomMaster::class], version = 3, exportSchema = false)
/**
 * Changing an entity needs a version bump. No migration is added here: a file of another version is
 * dropped and made again, as its tables only cache the lookups that each login reloads.
 */
abstract class MediCareDatabase : RoomDatabase() {

    //Provide list of abstract method to get instance of each table DAO
    abstract fun tblDoctorSetupDao(): TblDoctorSetupDao

    abstract fun roomCatMasterDao(): RoomCatMasterDao

    abstract fun tblDistrictDao(): TblDistrictDao

    abstract fun tblCaseTypeDao(): TblCaseTypeDao

    abstract fun tblDischargeSumHeadsDao(): TblDischargeSumHeadsDao

    abstract fun tblRefDoctorSetupDao(): TblRefDoctorSetupDao

   abstract fun tblRoomMasterDao(): TblRoomMasterDao




    // RoomDatabase callback to make changes just after creation
    private class MediCareDatabaseCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {

        /**
         * Runs only the first time the database file is created, not on later opens.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Clear all tables when the database is first created. The deletes run on db itself
            // before onCreate returns, so a write made right after creation is not lost to them.
            listOf(
                "tblCaseType", "tblDistrict", "tblRefDoctorSetup", "tblDoctorSetup", "roomCatMaster",
                "tblRoomMaster", "tblDischargeSumHeads"
            ).forEach { db.execSQL("DELETE FROM $it") }
        }
    }



    companion object {

        // Singleton prevents multiple
        // instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: MediCareDatabase? = null

        fun getMediCareDatabase(context: Context, scope: CoroutineScope): MediCareDatabase {
            // The second null check inside the lock keeps two threads that both saw null from
            // each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity alive.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    MediCareDatabase::class.java,
                    "medicare_database"
                )
                    .addCallback(MediCareDatabaseCallback(scope))
                    .fallbackToDestructiveMigration()
                    .build()
                // Set before returning so later callers skip the lock; @Volatile makes the write
                // visible to other threads.
                INSTANCE = instance
                instance
            }
        }
    }
}
