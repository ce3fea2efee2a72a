/*
 * Gives MediCareDatabase a concrete Room database over seven tables: case types, districts,
 * referring doctors, doctors, room categories, rooms and discharge summary heads. createOpenHelper
 * wraps a RoomOpenHelper delegate in a SQLite open helper, and that delegate creates, drops, opens
 * and validates the schema on request. The invalidation tracker watches the same seven tables so
 * that observers learn of writes. clearAllTables empties every table in one transaction. Each DAO
 * getter builds its implementation on first use, passing this database, and caches it in a
 * volatile field behind a lock on this.
 */
package com.dalrera.medicare.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalrera.medicare.data.dao.RoomCatMasterDao;
import com.dalrera.medicare.data.dao.RoomCatMasterDao_Impl;
import com.dalrera.medicare.data.dao.TblCaseTypeDao;
import com.dalrera.medicare.data.dao.TblCaseTypeDao_Impl;
import com.dalrera.medicare.data.dao.TblDischargeSumHeadsDao;
import com.dalrera.medicare.data.dao.TblDischargeSumHeadsDao_Impl;
import com.dalrera.medicare.data.dao.TblDistrictDao;
import com.dalrera.medicare.data.dao.TblDistrictDao_Impl;
import com.dalrera.medicare.data.dao.TblDoctorSetupDao;
import com.dalrera.medicare.data.dao.TblDoctorSetupDao_Impl;
import com.dalrera.medicare.data.dao.TblRefDoctorSetupDao;
import com.dalrera.medicare.data.dao.TblRefDoctorSetupDao_Impl;
import com.dalrera.medicare.data.dao.TblRoomMasterDao;
import com.dalrera.medicare.data.dao.TblRoomMasterDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediCareDatabase_Impl extends MediCareDatabase {
  // Holds the cached DAO and stays null until tblCaseTypeDao first runs. It is volatile so that
  // the unlocked read in the getter sees an instance fully built by another thread; the six fields
  // below follow the same rule for their getters.
  private volatile TblCaseTypeDao _tblCaseTypeDao;

  private volatile TblDistrictDao _tblDistrictDao;

  private volatile TblRefDoctorSetupDao _tblRefDoctorSetupDao;

  private volatile TblDoctorSetupDao _tblDoctorSetupDao;

  private volatile RoomCatMasterDao _roomCatMasterDao;

  private volatile TblRoomMasterDao _tblRoomMasterDao;

  // Holds the last cached DAO and is filled only by tblDischargeSumHeadsDao.
  private volatile TblDischargeSumHeadsDao _tblDischargeSumHeadsDao;

  // Builds the open helper without opening the file. Config supplies the context, the file name
  // and the helper factory, and the delegate below supplies the schema logic. The helper calls
  // into that delegate only when a connection is first requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema version is 3, as @Database declares. A file of another version is dropped and made
    // again by the builder's destructive fallback, because getAutoMigrations supplies none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs on a file that has no schema yet. Each table gets one NOT NULL INTEGER primary key,
      // and every other column is nullable. The column names and types here must match
      // onValidateSchema exactly, or the next open fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblCaseType` (`CaseCode` INTEGER NOT NULL, `CaseType` TEXT, PRIMARY KEY(`CaseCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblDistrict` (`DisCode` INTEGER NOT NULL, `DistrictName` TEXT, PRIMARY KEY(`DisCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblRefDoctorSetup` (`DOC_CODE` INTEGER NOT NULL, `DOC_NAME` TEXT, `Address` TEXT, `MOBILE` TEXT, `EMAIL` TEXT, PRIMARY KEY(`DOC_CODE`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblDoctorSetup` (`DOC_CODE` INTEGER NOT NULL, `DOC_NAME` TEXT, `RESI_ADD` TEXT, `MOBILE` TEXT, `EMAIL` TEXT, `RESI_PHONE` TEXT, `SPECIALIZATION` TEXT, `QUALIFICATION` TEXT, `REMARK` TEXT, PRIMARY KEY(`DOC_CODE`))");
        // RENT and ROOM_COUNT are TEXT in this table, while tblRoomMaster stores RENT as REAL. A
        // type changed here must also change in the matching validation entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `roomCatMaster` (`SrNo` INTEGER NOT NULL, `CatCode` INTEGER, `Category` TEXT, `RENT` TEXT, `ROOM_COUNT` TEXT, `Floor` TEXT, `USER_NAME` TEXT, `DATE_UPDATE` TEXT, `TIME` TEXT, PRIMARY KEY(`SrNo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblRoomMaster` (`SrNo` INTEGER NOT NULL, `RoomCode` INTEGER, `R_NO` TEXT, `DESCR` TEXT, `CATEGORY` INTEGER, `RENT` REAL, `FLOOR` TEXT, `IsOccupied` INTEGER, `USER_NAME` TEXT, `DATE_UPDATE` TEXT, `TIME` TEXT, `NursingCharge` REAL, `DrVisitCharge` REAL, `MiscCharge` REAL, `TotalCharge` REAL, `IsActive` INTEGER, PRIMARY KEY(`SrNo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tblDischargeSumHeads` (`DSHID` INTEGER NOT NULL, `DSHeadDescription` TEXT, `DSActiveStatus` INTEGER, `OPDDisRef` TEXT, PRIMARY KEY(`DSHID`))");
        // A bookkeeping table outside the seven entity tables. It is not dropped by dropAllTables
        // or emptied by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42 even if this runs again. The string
        // must equal the first hash passed to RoomOpenHelper, which compares the two on later
        // opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eda1fd962ccf0b61ff62519397a04ac1')");
      }

      // Drops the seven entity tables and then tells each registered callback about the
      // destructive change. No foreign keys are declared, so the drop order does not matter.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tblCaseType`");
        db.execSQL("DROP TABLE IF EXISTS `tblDistrict`");
        db.execSQL("DROP TABLE IF EXISTS `tblRefDoctorSetup`");
        db.execSQL("DROP TABLE IF EXISTS `tblDoctorSetup`");
        db.execSQL("DROP TABLE IF EXISTS `roomCatMaster`");
        db.execSQL("DROP TABLE IF EXISTS `tblRoomMaster`");
        db.execSQL("DROP TABLE IF EXISTS `tblDischargeSumHeads`");
        // mCallbacks is read once into a local and is null when the builder registered no
        // callbacks. onCreate and onOpen use the same guard.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables for a newly created file, and only forwards the event to
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on each open after creation, migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before callbacks run. Anything
        // they do through this database then uses the connection that has just been opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Full-text sync triggers are dropped before any migration steps run. No table here is
      // declared as full-text (the shadow map in createInvalidationTracker is empty).
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Validates the schema one table at a time. For each table it builds the expected TableInfo,
      // reads the actual one with TableInfo.read and compares the two with equals. It returns on
      // the first mismatch, with the table name, the entity class and both descriptions, so later
      // tables go unchecked. The helper rejects a database for which this returns false.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the column count: 2 here, then 5, 9, 9, 16 and 4 for the tables
        // below.
        final HashMap<String, TableInfo.Column> _columnsTblCaseType = new HashMap<String, TableInfo.Column>(2);
        // Worked example: CaseCode is declared INTEGER NOT NULL PRIMARY KEY, so notNull is true
        // and primaryKeyPosition is 1, its place in the key. CaseType is nullable and outside the
        // key, so it has false and 0. The null argument means no default value.
        _columnsTblCaseType.put("CaseCode", new TableInfo.Column("CaseCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCaseType.put("CaseType", new TableInfo.Column("CaseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty because createAllTables declares none for any
        // of the seven tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCaseType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCaseType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCaseType = new TableInfo("tblCaseType", _columnsTblCaseType, _foreignKeysTblCaseType, _indicesTblCaseType);
        // Reads the table's structure as it stands in the opened file, not as declared in code.
        final TableInfo _existingTblCaseType = TableInfo.read(db, "tblCaseType");
        // A single column that differs in name, type, nullability or key position makes the
        // comparison fail. The message then prints both descriptions, so the difference can be
        // read directly.
        if (!_infoTblCaseType.equals(_existingTblCaseType)) {
          return new RoomOpenHelper.ValidationResult(false, "tblCaseType(com.dalrera.medicare.domain.dbmodel.TblCaseType).\n"
                  + " Expected:\n" + _infoTblCaseType + "\n"
                  + " Found:\n" + _existingTblCaseType);
        }
        // The same check as above applies to tblDistrict, with DisCode as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTblDistrict = new HashMap<String, TableInfo.Column>(2);
        _columnsTblDistrict.put("DisCode", new TableInfo.Column("DisCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDistrict.put("DistrictName", new TableInfo.Column("DistrictName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDistrict = new TableInfo("tblDistrict", _columnsTblDistrict, _foreignKeysTblDistrict, _indicesTblDistrict);
        final TableInfo _existingTblDistrict = TableInfo.read(db, "tblDistrict");
        if (!_infoTblDistrict.equals(_existingTblDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "tblDistrict(com.dalrera.medicare.domain.dbmodel.TblDistrict).\n"
                  + " Expected:\n" + _infoTblDistrict + "\n"
                  + " Found:\n" + _existingTblDistrict);
        }
        // tblRefDoctorSetup has five columns, with DOC_CODE as the key.
        final HashMap<String, TableInfo.Column> _columnsTblRefDoctorSetup = new HashMap<String, TableInfo.Column>(5);
        _columnsTblRefDoctorSetup.put("DOC_CODE", new TableInfo.Column("DOC_CODE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRefDoctorSetup.put("DOC_NAME", new TableInfo.Column("DOC_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRefDoctorSetup.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRefDoctorSetup.put("MOBILE", new TableInfo.Column("MOBILE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRefDoctorSetup.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRefDoctorSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRefDoctorSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRefDoctorSetup = new TableInfo("tblRefDoctorSetup", _columnsTblRefDoctorSetup, _foreignKeysTblRefDoctorSetup, _indicesTblRefDoctorSetup);
        final TableInfo _existingTblRefDoctorSetup = TableInfo.read(db, "tblRefDoctorSetup");
        if (!_infoTblRefDoctorSetup.equals(_existingTblRefDoctorSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "tblRefDoctorSetup(com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup).\n"
                  + " Expected:\n" + _infoTblRefDoctorSetup + "\n"
                  + " Found:\n" + _existingTblRefDoctorSetup);
        }
        // tblDoctorSetup shares DOC_CODE, DOC_NAME, MOBILE and EMAIL with tblRefDoctorSetup, but
        // the two are separate tables validated independently.
        final HashMap<String, TableInfo.Column> _columnsTblDoctorSetup = new HashMap<String, TableInfo.Column>(9);
        _columnsTblDoctorSetup.put("DOC_CODE", new TableInfo.Column("DOC_CODE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("DOC_NAME", new TableInfo.Column("DOC_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("RESI_ADD", new TableInfo.Column("RESI_ADD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("MOBILE", new TableInfo.Column("MOBILE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("RESI_PHONE", new TableInfo.Column("RESI_PHONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("SPECIALIZATION", new TableInfo.Column("SPECIALIZATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("QUALIFICATION", new TableInfo.Column("QUALIFICATION", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDoctorSetup.put("REMARK", new TableInfo.Column("REMARK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDoctorSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDoctorSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDoctorSetup = new TableInfo("tblDoctorSetup", _columnsTblDoctorSetup, _foreignKeysTblDoctorSetup, _indicesTblDoctorSetup);
        final TableInfo _existingTblDoctorSetup = TableInfo.read(db, "tblDoctorSetup");
        if (!_infoTblDoctorSetup.equals(_existingTblDoctorSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "tblDoctorSetup(com.dalrera.medicare.domain.dbmodel.TblDoctorSetup).\n"
                  + " Expected:\n" + _infoTblDoctorSetup + "\n"
                  + " Found:\n" + _existingTblDoctorSetup);
        }
        // roomCatMaster is keyed by SrNo, not by CatCode. CatCode is an ordinary nullable INTEGER,
        // so two rows may share it.
        final HashMap<String, TableInfo.Column> _columnsRoomCatMaster = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomCatMaster.put("SrNo", new TableInfo.Column("SrNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("CatCode", new TableInfo.Column("CatCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("RENT", new TableInfo.Column("RENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("ROOM_COUNT", new TableInfo.Column("ROOM_COUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("Floor", new TableInfo.Column("Floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("DATE_UPDATE", new TableInfo.Column("DATE_UPDATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCatMaster.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomCatMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomCatMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCatMaster = new TableInfo("roomCatMaster", _columnsRoomCatMaster, _foreignKeysRoomCatMaster, _indicesRoomCatMaster);
        final TableInfo _existingRoomCatMaster = TableInfo.read(db, "roomCatMaster");
        if (!_infoRoomCatMaster.equals(_existingRoomCatMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "roomCatMaster(com.dalrera.medicare.domain.dbmodel.RoomCatMaster).\n"
                  + " Expected:\n" + _infoRoomCatMaster + "\n"
                  + " Found:\n" + _existingRoomCatMaster);
        }
        // This is the widest table, with 16 columns. RENT and the four charge columns are REAL
        // here, whereas roomCatMaster keeps RENT as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTblRoomMaster = new HashMap<String, TableInfo.Column>(16);
        _columnsTblRoomMaster.put("SrNo", new TableInfo.Column("SrNo", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("RoomCode", new TableInfo.Column("RoomCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("R_NO", new TableInfo.Column("R_NO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("DESCR", new TableInfo.Column("DESCR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("CATEGORY", new TableInfo.Column("CATEGORY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("RENT", new TableInfo.Column("RENT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("FLOOR", new TableInfo.Column("FLOOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("IsOccupied", new TableInfo.Column("IsOccupied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("USER_NAME", new TableInfo.Column("USER_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("DATE_UPDATE", new TableInfo.Column("DATE_UPDATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("NursingCharge", new TableInfo.Column("NursingCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("DrVisitCharge", new TableInfo.Column("DrVisitCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("MiscCharge", new TableInfo.Column("MiscCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("TotalCharge", new TableInfo.Column("TotalCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomMaster.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoomMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRoomMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoomMaster = new TableInfo("tblRoomMaster", _columnsTblRoomMaster, _foreignKeysTblRoomMaster, _indicesTblRoomMaster);
        final TableInfo _existingTblRoomMaster = TableInfo.read(db, "tblRoomMaster");
        if (!_infoTblRoomMaster.equals(_existingTblRoomMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "tblRoomMaster(com.dalrera.medicare.domain.dbmodel.TblRoomMaster).\n"
                  + " Expected:\n" + _infoTblRoomMaster + "\n"
                  + " Found:\n" + _existingTblRoomMaster);
        }
        // The last table checked is tblDischargeSumHeads, keyed by DSHID.
        final HashMap<String, TableInfo.Column> _columnsTblDischargeSumHeads = new HashMap<String, TableInfo.Column>(4);
        _columnsTblDischargeSumHeads.put("DSHID", new TableInfo.Column("DSHID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDischargeSumHeads.put("DSHeadDescription", new TableInfo.Column("DSHeadDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDischargeSumHeads.put("DSActiveStatus", new TableInfo.Column("DSActiveStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDischargeSumHeads.put("OPDDisRef", new TableInfo.Column("OPDDisRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDischargeSumHeads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDischargeSumHeads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDischargeSumHeads = new TableInfo("tblDischargeSumHeads", _columnsTblDischargeSumHeads, _foreignKeysTblDischargeSumHeads, _indicesTblDischargeSumHeads);
        final TableInfo _existingTblDischargeSumHeads = TableInfo.read(db, "tblDischargeSumHeads");
        if (!_infoTblDischargeSumHeads.equals(_existingTblDischargeSumHeads)) {
          return new RoomOpenHelper.ValidationResult(false, "tblDischargeSumHeads(com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads).\n"
                  + " Expected:\n" + _infoTblDischargeSumHeads + "\n"
                  + " Found:\n" + _existingTblDischargeSumHeads);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eda1fd962ccf0b61ff62519397a04ac1", "4eb4c6356350a93f646978a631475967");
    // The configuration carries the file name from config and the RoomOpenHelper callback. The
    // helper made from it therefore routes create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in config chooses the SQLite implementation. The returned helper opens the file
    // lazily, on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven tables whose writes are reported to observers. A table left out of this list
  // would change without notifying anyone. Both maps are empty because there are no full-text
  // shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblCaseType","tblDistrict","tblRefDoctorSetup","tblDoctorSetup","roomCatMaster","tblRoomMaster","tblDischargeSumHeads");
  }

  // Deletes every row in the seven tables but keeps their schema and the bookkeeping table.
  // assertNotMainThread rejects a call from the main thread unless the builder allowed main-thread
  // queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure part way rolls back every one of
      // them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tblCaseType`");
      _db.execSQL("DELETE FROM `tblDistrict`");
      _db.execSQL("DELETE FROM `tblRefDoctorSetup`");
      _db.execSQL("DELETE FROM `tblDoctorSetup`");
      _db.execSQL("DELETE FROM `roomCatMaster`");
      _db.execSQL("DELETE FROM `tblRoomMaster`");
      _db.execSQL("DELETE FROM `tblDischargeSumHeads`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it on failure too. Without
      // setTransactionSuccessful having run, the deletes are rolled back.
      super.endTransaction();
      // The cursor is closed at once because only the checkpoint's side effect is wanted: moving
      // the write-ahead log's pages back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
      // transaction, that transaction is still open here, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares it needs.
  // Room uses this map to check the converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TblCaseTypeDao.class, TblCaseTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TblDistrictDao.class, TblDistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TblRefDoctorSetupDao.class, TblRefDoctorSetupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TblDoctorSetupDao.class, TblDoctorSetupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomCatMasterDao.class, RoomCatMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TblRoomMasterDao.class, TblRoomMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TblDischargeSumHeadsDao.class, TblDischargeSumHeadsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new, empty set because no auto-migration specs are declared.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so the list is returned empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read avoids the lock once the DAO exists. The second null
  // check inside the lock stops two threads from each building an instance. All seven getters lock
  // on this, so a first call to one can briefly delay a first call to another.
  @Override
  public TblCaseTypeDao tblCaseTypeDao() {
    if (_tblCaseTypeDao != null) {
      return _tblCaseTypeDao;
    } else {
      synchronized(this) {
        if(_tblCaseTypeDao == null) {
          _tblCaseTypeDao = new TblCaseTypeDao_Impl(this);
        }
        return _tblCaseTypeDao;
      }
    }
  }

  // Follows the same lazy pattern as tblCaseTypeDao, with its own cached field.
  @Override
  public TblDistrictDao tblDistrictDao() {
    if (_tblDistrictDao != null) {
      return _tblDistrictDao;
    } else {
      synchronized(this) {
        if(_tblDistrictDao == null) {
          _tblDistrictDao = new TblDistrictDao_Impl(this);
        }
        return _tblDistrictDao;
      }
    }
  }

  // Follows the same pattern; the DAO receives this database to run its queries.
  @Override
  public TblRefDoctorSetupDao tblRefDoctorSetupDao() {
    if (_tblRefDoctorSetupDao != null) {
      return _tblRefDoctorSetupDao;
    } else {
      synchronized(this) {
        if(_tblRefDoctorSetupDao == null) {
          _tblRefDoctorSetupDao = new TblRefDoctorSetupDao_Impl(this);
        }
        return _tblRefDoctorSetupDao;
      }
    }
  }

  // Follows the same pattern for the doctor setup DAO.
  @Override
  public TblDoctorSetupDao tblDoctorSetupDao() {
    if (_tblDoctorSetupDao != null) {
      return _tblDoctorSetupDao;
    } else {
      synchronized(this) {
        if(_tblDoctorSetupDao == null) {
          _tblDoctorSetupDao = new TblDoctorSetupDao_Impl(this);
        }
        return _tblDoctorSetupDao;
      }
    }
  }

  // Follows the same pattern for the room category DAO.
  @Override
  public RoomCatMasterDao roomCatMasterDao() {
    if (_roomCatMasterDao != null) {
      return _roomCatMasterDao;
    } else {
      synchronized(this) {
        if(_roomCatMasterDao == null) {
          _roomCatMasterDao = new RoomCatMasterDao_Impl(this);
        }
        return _roomCatMasterDao;
      }
    }
  }

  // Follows the same pattern for the room DAO.
  @Override
  public TblRoomMasterDao tblRoomMasterDao() {
    if (_tblRoomMasterDao != null) {
      return _tblRoomMasterDao;
    } else {
      synchronized(this) {
        if(_tblRoomMasterDao == null) {
          _tblRoomMasterDao = new TblRoomMasterDao_Impl(this);
        }
        return _tblRoomMasterDao;
      }
    }
  }

  // Follows the same pattern. Once built, this DAO is returned unchanged for the life of this
  // database object.
  @Override
  public TblDischargeSumHeadsDao tblDischargeSumHeadsDao() {
    if (_tblDischargeSumHeadsDao != null) {
      return _tblDischargeSumHeadsDao;
    } else {
      synchronized(this) {
        if(_tblDischargeSumHeadsDao == null) {
          _tblDischargeSumHeadsDao = new TblDischargeSumHeadsDao_Impl(this);
        }
        return _tblDischargeSumHeadsDao;
      }
    }
  }
}
