/*
 * Stores and reads rows of the tblRoomMaster table through a RoomDatabase, converting each row of
 * sixteen columns to and from a TblRoomMaster. The two writes, insert and deleteAll, are suspend
 * functions that run through CoroutinesRoom.execute inside an explicit transaction. The two reads
 * return a Flow that runs its query again whenever tblRoomMaster is written. Insert goes through a
 * shared insertion adapter whose bind method fills the placeholders in column order. Both reads
 * rebuild entities with the same column-to-constructor order. The adapter and the delete statement
 * are built once in the constructor and shared by every call on the instance.
 */
package com.dalrera.medicare.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrera.medicare.domain.dbmodel.TblRoomMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle and two reusable statements, so an instance is tied to the database
 * passed to its constructor, and every public method runs against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TblRoomMasterDao_Impl implements TblRoomMasterDao {
  // Database that every query, transaction and flow runs on; it is also handed to the adapter and
  // the shared statement so they compile their SQL against it.
  private final RoomDatabase __db;

  // Builds and caches the insert statement; the order of its bind calls must match the column list
  // in createQuery.
  private final EntityInsertionAdapter<TblRoomMaster> __insertionAdapterOfTblRoomMaster;

  // Cached compiled DELETE; each acquire must be paired with a release so that later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblRoomMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblRoomMaster = new EntityInsertionAdapter<TblRoomMaster>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a new row clashing with an existing row on a unique or primary key
        // constraint deletes the old row and takes its place, so insert acts as an upsert instead
        // of failing.
        return "INSERT OR REPLACE INTO `tblRoomMaster` (`SrNo`,`RoomCode`,`R_NO`,`DESCR`,`CATEGORY`,`RENT`,`FLOOR`,`IsOccupied`,`USER_NAME`,`DATE_UPDATE`,`TIME`,`NursingCharge`,`DrVisitCharge`,`MiscCharge`,`TotalCharge`,`IsActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblRoomMaster value) {
        // Placeholders are 1-based and follow the column list above; SrNo has no null branch,
        // unlike the other fifteen fields, each of which binds SQL NULL when its getter returns
        // null.
        stmt.bindLong(1, value.getSrNo());
        // Each nullable field becomes SQL NULL when absent, otherwise it is bound by type: whole
        // numbers with bindLong, text with bindString, amounts with bindDouble. For example, a
        // room with RENT 1500.0 and FLOOR null binds 1500.0 at index 6 and NULL at index 7.
        if (value.getRoomCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoomCode());
        }
        if (value.getR_NO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getR_NO());
        }
        if (value.getDESCR() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDESCR());
        }
        if (value.getCATEGORY() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCATEGORY());
        }
        if (value.getRENT() == null) {
          stmt.bindNull(6);
        } else {
          // RENT and the four charge columns are written as double here but read back with
          // getFloat in both queries, so callers get them back as Float.
          stmt.bindDouble(6, value.getRENT());
        }
        if (value.getFLOOR() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFLOOR());
        }
        if (value.getIsOccupied() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsOccupied());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUSER_NAME());
        }
        if (value.getDATE_UPDATE() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDATE_UPDATE());
        }
        if (value.getTIME() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTIME());
        }
        if (value.getNursingCharge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getNursingCharge());
        }
        if (value.getDrVisitCharge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDrVisitCharge());
        }
        if (value.getMiscCharge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMiscCharge());
        }
        if (value.getTotalCharge() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTotalCharge());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIsActive());
        }
      }
    };
    // The query has no WHERE clause, so running it removes every row of tblRoomMaster.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblRoomMaster";
        return _query;
      }
    };
  }

  // Suspends until the row is written; the Object return type and the Continuation parameter are
  // how a Kotlin suspend function appears from Java.
  @Override
  public Object insert(final TblRoomMaster table,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional, so CoroutinesRoom runs the callable on the
    // database's transaction executor and not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single insert commits or rolls back as a unit; setTransactionSuccessful has to be
        // called before endTransaction, or endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTblRoomMaster.insert(table);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on exception; if insert threw, setTransactionSuccessful was
          // skipped and the write is rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the table has been emptied; calling it on an already empty table is harmless
  // and deletes nothing.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction so that the outer finally releases it even if
        // beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; the caller only learns that the delete
            // finished or threw.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to its shared slot so the next deleteAll can reuse the compiled
          // query instead of compiling it again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits every row whose CATEGORY equals catId; rows with a NULL CATEGORY never match.
  @Override
  public Flow<List<TblRoomMaster>> getFilteredBedList(final int catId) {
    // IN with a single placeholder holds one value, so it matches the same rows as CATEGORY = ?.
    final String _sql = "SELECT * FROM tblRoomMaster WHERE CATEGORY IN (?)";
    // The argument is bound once, before the flow starts; every later run of the callable reuses
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    // The false flag runs the query outside a transaction; the table name array makes the flow
    // query again and emit a fresh list each time tblRoomMaster is written, including by insert
    // and deleteAll above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblRoomMaster"}, new Callable<List<TblRoomMaster>>() {
      @Override
      public List<TblRoomMaster> call() throws Exception {
        // The false argument skips copying the cursor, and the null argument means the query has
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query, not once per row;
          // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails before
          // any row is read.
          final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SrNo");
          final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomCode");
          final int _cursorIndexOfRNO = CursorUtil.getColumnIndexOrThrow(_cursor, "R_NO");
          final int _cursorIndexOfDESCR = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCR");
          final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
          final int _cursorIndexOfRENT = CursorUtil.getColumnIndexOrThrow(_cursor, "RENT");
          final int _cursorIndexOfFLOOR = CursorUtil.getColumnIndexOrThrow(_cursor, "FLOOR");
          final int _cursorIndexOfIsOccupied = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOccupied");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfDATEUPDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_UPDATE");
          final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfNursingCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "NursingCharge");
          final int _cursorIndexOfDrVisitCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DrVisitCharge");
          final int _cursorIndexOfMiscCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "MiscCharge");
          final int _cursorIndexOfTotalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCharge");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          // Presized with the row count; an empty table gives an empty list, never null.
          final List<TblRoomMaster> _result = new ArrayList<TblRoomMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblRoomMaster _item;
            final int _tmpSrNo;
            // SrNo is read without an isNull check, so a NULL stored there comes back as 0.
            _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
            final Integer _tmpRoomCode;
            // Each nullable column is tested with isNull first because getInt, getFloat and
            // getString return plain values; in that case the boxed temp stays null.
            if (_cursor.isNull(_cursorIndexOfRoomCode)) {
              _tmpRoomCode = null;
            } else {
              _tmpRoomCode = _cursor.getInt(_cursorIndexOfRoomCode);
            }
            final String _tmpR_NO;
            if (_cursor.isNull(_cursorIndexOfRNO)) {
              _tmpR_NO = null;
            } else {
              _tmpR_NO = _cursor.getString(_cursorIndexOfRNO);
            }
            final String _tmpDESCR;
            if (_cursor.isNull(_cursorIndexOfDESCR)) {
              _tmpDESCR = null;
            } else {
              _tmpDESCR = _cursor.getString(_cursorIndexOfDESCR);
            }
            final Integer _tmpCATEGORY;
            if (_cursor.isNull(_cursorIndexOfCATEGORY)) {
              _tmpCATEGORY = null;
            } else {
              _tmpCATEGORY = _cursor.getInt(_cursorIndexOfCATEGORY);
            }
            final Float _tmpRENT;
            if (_cursor.isNull(_cursorIndexOfRENT)) {
              _tmpRENT = null;
            } else {
              // Stored values are narrowed to float. For example, a RENT of 1500.25 reads back
              // exactly, while a value needing more precision than float holds is rounded.
              _tmpRENT = _cursor.getFloat(_cursorIndexOfRENT);
            }
            final String _tmpFLOOR;
            if (_cursor.isNull(_cursorIndexOfFLOOR)) {
              _tmpFLOOR = null;
            } else {
              _tmpFLOOR = _cursor.getString(_cursorIndexOfFLOOR);
            }
            final Integer _tmpIsOccupied;
            if (_cursor.isNull(_cursorIndexOfIsOccupied)) {
              _tmpIsOccupied = null;
            } else {
              _tmpIsOccupied = _cursor.getInt(_cursorIndexOfIsOccupied);
            }
            final String _tmpUSER_NAME;
            if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
              _tmpUSER_NAME = null;
            } else {
              _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            }
            final String _tmpDATE_UPDATE;
            if (_cursor.isNull(_cursorIndexOfDATEUPDATE)) {
              _tmpDATE_UPDATE = null;
            } else {
              _tmpDATE_UPDATE = _cursor.getString(_cursorIndexOfDATEUPDATE);
            }
            final String _tmpTIME;
            if (_cursor.isNull(_cursorIndexOfTIME)) {
              _tmpTIME = null;
            } else {
              _tmpTIME = _cursor.getString(_cursorIndexOfTIME);
            }
            final Float _tmpNursingCharge;
            if (_cursor.isNull(_cursorIndexOfNursingCharge)) {
              _tmpNursingCharge = null;
            } else {
              _tmpNursingCharge = _cursor.getFloat(_cursorIndexOfNursingCharge);
            }
            final Float _tmpDrVisitCharge;
            if (_cursor.isNull(_cursorIndexOfDrVisitCharge)) {
              _tmpDrVisitCharge = null;
            } else {
              _tmpDrVisitCharge = _cursor.getFloat(_cursorIndexOfDrVisitCharge);
            }
            final Float _tmpMiscCharge;
            if (_cursor.isNull(_cursorIndexOfMiscCharge)) {
              _tmpMiscCharge = null;
            } else {
              _tmpMiscCharge = _cursor.getFloat(_cursorIndexOfMiscCharge);
            }
            final Float _tmpTotalCharge;
            if (_cursor.isNull(_cursorIndexOfTotalCharge)) {
              _tmpTotalCharge = null;
            } else {
              _tmpTotalCharge = _cursor.getFloat(_cursorIndexOfTotalCharge);
            }
            final Integer _tmpIsActive;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Arguments follow the table's column order; swapping two neighbours of the same type,
            // such as R_NO and DESCR, would still compile but would put each value in the wrong
            // field.
            _item = new TblRoomMaster(_tmpSrNo,_tmpRoomCode,_tmpR_NO,_tmpDESCR,_tmpCATEGORY,_tmpRENT,_tmpFLOOR,_tmpIsOccupied,_tmpUSER_NAME,_tmpDATE_UPDATE,_tmpTIME,_tmpNursingCharge,_tmpDrVisitCharge,_tmpMiscCharge,_tmpTotalCharge,_tmpIsActive);
            _result.add(_item);
          }
          // The list is built fresh on every run, so each emission of the flow is a separate list
          // instance.
          return _result;
        } finally {
          // Closed on every exit path, including a failed mapping, so the cursor is freed before
          // the flow's next run.
          _cursor.close();
        }
      }

      // The acquired query is released only when this callable is finalized, since the flow may
      // run call() again for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of tblRoomMaster and emits again after each write to the table.
  @Override
  public Flow<List<TblRoomMaster>> getAllData() {
    final String _sql = "SELECT * FROM tblRoomMaster";
    // Zero arguments, because this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblRoomMaster"}, new Callable<List<TblRoomMaster>>() {
      @Override
      public List<TblRoomMaster> call() throws Exception {
        // The mapping below repeats getFilteredBedList column for column, so a schema change has
        // to be made in both places.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SrNo");
          final int _cursorIndexOfRoomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RoomCode");
          final int _cursorIndexOfRNO = CursorUtil.getColumnIndexOrThrow(_cursor, "R_NO");
          final int _cursorIndexOfDESCR = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCR");
          final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "CATEGORY");
          final int _cursorIndexOfRENT = CursorUtil.getColumnIndexOrThrow(_cursor, "RENT");
          final int _cursorIndexOfFLOOR = CursorUtil.getColumnIndexOrThrow(_cursor, "FLOOR");
          final int _cursorIndexOfIsOccupied = CursorUtil.getColumnIndexOrThrow(_cursor, "IsOccupied");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfDATEUPDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_UPDATE");
          final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          final int _cursorIndexOfNursingCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "NursingCharge");
          final int _cursorIndexOfDrVisitCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "DrVisitCharge");
          final int _cursorIndexOfMiscCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "MiscCharge");
          final int _cursorIndexOfTotalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCharge");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
          final List<TblRoomMaster> _result = new ArrayList<TblRoomMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblRoomMaster _item;
            final int _tmpSrNo;
            _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
            final Integer _tmpRoomCode;
            if (_cursor.isNull(_cursorIndexOfRoomCode)) {
              _tmpRoomCode = null;
            } else {
              _tmpRoomCode = _cursor.getInt(_cursorIndexOfRoomCode);
            }
            final String _tmpR_NO;
            if (_cursor.isNull(_cursorIndexOfRNO)) {
              _tmpR_NO = null;
            } else {
              _tmpR_NO = _cursor.getString(_cursorIndexOfRNO);
            }
            final String _tmpDESCR;
            if (_cursor.isNull(_cursorIndexOfDESCR)) {
              _tmpDESCR = null;
            } else {
              _tmpDESCR = _cursor.getString(_cursorIndexOfDESCR);
            }
            final Integer _tmpCATEGORY;
            if (_cursor.isNull(_cursorIndexOfCATEGORY)) {
              _tmpCATEGORY = null;
            } else {
              _tmpCATEGORY = _cursor.getInt(_cursorIndexOfCATEGORY);
            }
            final Float _tmpRENT;
            if (_cursor.isNull(_cursorIndexOfRENT)) {
              _tmpRENT = null;
            } else {
              _tmpRENT = _cursor.getFloat(_cursorIndexOfRENT);
            }
            final String _tmpFLOOR;
            if (_cursor.isNull(_cursorIndexOfFLOOR)) {
              _tmpFLOOR = null;
            } else {
              _tmpFLOOR = _cursor.getString(_cursorIndexOfFLOOR);
            }
            final Integer _tmpIsOccupied;
            if (_cursor.isNull(_cursorIndexOfIsOccupied)) {
              _tmpIsOccupied = null;
            } else {
              _tmpIsOccupied = _cursor.getInt(_cursorIndexOfIsOccupied);
            }
            final String _tmpUSER_NAME;
            if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
              _tmpUSER_NAME = null;
            } else {
              _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            }
            final String _tmpDATE_UPDATE;
            if (_cursor.isNull(_cursorIndexOfDATEUPDATE)) {
              _tmpDATE_UPDATE = null;
            } else {
              _tmpDATE_UPDATE = _cursor.getString(_cursorIndexOfDATEUPDATE);
            }
            final String _tmpTIME;
            if (_cursor.isNull(_cursorIndexOfTIME)) {
              _tmpTIME = null;
            } else {
              _tmpTIME = _cursor.getString(_cursorIndexOfTIME);
            }
            final Float _tmpNursingCharge;
            if (_cursor.isNull(_cursorIndexOfNursingCharge)) {
              _tmpNursingCharge = null;
            } else {
              _tmpNursingCharge = _cursor.getFloat(_cursorIndexOfNursingCharge);
            }
            final Float _tmpDrVisitCharge;
            if (_cursor.isNull(_cursorIndexOfDrVisitCharge)) {
              _tmpDrVisitCharge = null;
            } else {
              _tmpDrVisitCharge = _cursor.getFloat(_cursorIndexOfDrVisitCharge);
            }
            final Float _tmpMiscCharge;
            if (_cursor.isNull(_cursorIndexOfMiscCharge)) {
              _tmpMiscCharge = null;
            } else {
              _tmpMiscCharge = _cursor.getFloat(_cursorIndexOfMiscCharge);
            }
            final Float _tmpTotalCharge;
            if (_cursor.isNull(_cursorIndexOfTotalCharge)) {
              _tmpTotalCharge = null;
            } else {
              _tmpTotalCharge = _cursor.getFloat(_cursorIndexOfTotalCharge);
            }
            final Integer _tmpIsActive;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _item = new TblRoomMaster(_tmpSrNo,_tmpRoomCode,_tmpR_NO,_tmpDESCR,_tmpCATEGORY,_tmpRENT,_tmpFLOOR,_tmpIsOccupied,_tmpUSER_NAME,_tmpDATE_UPDATE,_tmpTIME,_tmpNursingCharge,_tmpDrVisitCharge,_tmpMiscCharge,_tmpTotalCharge,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to an int, a boxed number or a
  // String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
