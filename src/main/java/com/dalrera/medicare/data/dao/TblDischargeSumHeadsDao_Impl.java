/*
 * Keeps discharge summary heads in the tblDischargeSumHeads table of a Room database. insert and
 * deleteAll are suspend functions; each is passed to CoroutinesRoom.execute and runs as one
 * transaction, which rolls back if it throws. getAllData returns a Flow that loads every row when
 * collected and reloads after each write to tblDischargeSumHeads. The insertion adapter and the
 * delete statement are built once and shared by all calls.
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

import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for tblDischargeSumHeads, with the same write and observe pattern as the doctor setup DAO.
 */
@SuppressWarnings("unchecked")
public final class TblDischargeSumHeadsDao_Impl implements TblDischargeSumHeadsDao {
  /**
   * Database every write, read and change notification of this DAO goes through.
   */
  private final RoomDatabase __db;

  /**
   * Turns a TblDischargeSumHeads into the values of the INSERT OR REPLACE; built once and shared
   * by every insert.
   */
  private final EntityInsertionAdapter<TblDischargeSumHeads> __insertionAdapterOfTblDischargeSumHeads;

  /**
   * Compiled DELETE shared by deleteAll calls; each use acquires it and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblDischargeSumHeadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblDischargeSumHeads = new EntityInsertionAdapter<TblDischargeSumHeads>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: inserting a head whose key already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tblDischargeSumHeads` (`DSHID`,`DSHeadDescription`,`DSActiveStatus`,`OPDDisRef`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblDischargeSumHeads value) {
        // Placeholders follow the column list, DSHID at 1 through OPDDisRef at 4; DSHID is a
        // primitive int and is bound with no null check.
        stmt.bindLong(1, value.getDSHID());
        if (value.getDSHeadDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDSHeadDescription());
        }
        // DSActiveStatus is a nullable Integer stored as an integer; for a head (7, "Diagnosis",
        // null, null), 7 and the text are bound while 3 and 4 get NULL.
        if (value.getDSActiveStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDSActiveStatus());
        }
        if (value.getOPDDisRef() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOPDDisRef());
        }
      }
    };
    // No parameters and no WHERE clause, so each run clears the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblDischargeSumHeads";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TblDischargeSumHeads table, final Continuation<? super Unit> $completion) {
    // true runs the callable inside a transaction; the caller suspends until it finishes, and an
    // exception reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only reaching setTransactionSuccessful lets endTransaction commit; if insert throws, the
        // row is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTblDischargeSumHeads.insert(table);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so it returns for
        // reuse even if the delete or commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; on an empty table it still commits, and collectors then get an
            // empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TblDischargeSumHeads>> getAllData() {
    final String _sql = "SELECT * FROM tblDischargeSumHeads";
    // No bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the read runs outside a transaction. The table array lists what Room watches; a write
    // to tblDischargeSumHeads triggers a new run of call and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblDischargeSumHeads"}, new Callable<List<TblDischargeSumHeads>>() {
      @Override
      public List<TblDischargeSumHeads> call() throws Exception {
        // The cursor is not copied first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfDSHID = CursorUtil.getColumnIndexOrThrow(_cursor, "DSHID");
          final int _cursorIndexOfDSHeadDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DSHeadDescription");
          final int _cursorIndexOfDSActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DSActiveStatus");
          final int _cursorIndexOfOPDDisRef = CursorUtil.getColumnIndexOrThrow(_cursor, "OPDDisRef");
          // Sized from the row count; an empty table yields an empty list.
          final List<TblDischargeSumHeads> _result = new ArrayList<TblDischargeSumHeads>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblDischargeSumHeads _item;
            final int _tmpDSHID;
            // Read without a null check, matching the always-bound DSHID in insert.
            _tmpDSHID = _cursor.getInt(_cursorIndexOfDSHID);
            final String _tmpDSHeadDescription;
            if (_cursor.isNull(_cursorIndexOfDSHeadDescription)) {
              _tmpDSHeadDescription = null;
            } else {
              _tmpDSHeadDescription = _cursor.getString(_cursorIndexOfDSHeadDescription);
            }
            final Integer _tmpDSActiveStatus;
            // isNull is tested first, so a NULL status becomes a Java null instead of whatever
            // getInt returns for it.
            if (_cursor.isNull(_cursorIndexOfDSActiveStatus)) {
              _tmpDSActiveStatus = null;
            } else {
              _tmpDSActiveStatus = _cursor.getInt(_cursorIndexOfDSActiveStatus);
            }
            final String _tmpOPDDisRef;
            if (_cursor.isNull(_cursorIndexOfOPDDisRef)) {
              _tmpOPDDisRef = null;
            } else {
              _tmpOPDDisRef = _cursor.getString(_cursorIndexOfOPDDisRef);
            }
            // Arguments follow the insert's column order: DSHID, description, status, OPDDisRef.
            _item = new TblDischargeSumHeads(_tmpDSHID,_tmpDSHeadDescription,_tmpDSActiveStatus,_tmpOPDDisRef);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only on finalization, because the Flow keeps running it for
        // as long as the callable is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Empty: the columns are ints, Integers and Strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
