/*
 * Stores and observes room category rows in the roomCatMaster table of a Room database. insert and
 * deleteAll are suspend functions that hand their work to CoroutinesRoom.execute, and each runs
 * inside one database transaction, so a failure leaves the table as it was. getAllData returns a
 * Flow that runs SELECT * when collected and again whenever Room marks roomCatMaster as changed,
 * so a write through insert or deleteAll reaches every collector as a fresh list. The insertion
 * adapter and the delete statement are built once in the constructor and reused by every call.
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

import com.dalrera.medicare.domain.dbmodel.RoomCatMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for roomCatMaster, with the same write and observe pattern as the doctor setup DAO.
 */
@SuppressWarnings("unchecked")
public final class RoomCatMasterDao_Impl implements RoomCatMasterDao {
  /**
   * Every statement, transaction and change notification of this DAO goes through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Binds one RoomCatMaster into the INSERT OR REPLACE statement; it is shared by every insert
   * call.
   */
  private final EntityInsertionAdapter<RoomCatMaster> __insertionAdapterOfRoomCatMaster;

  /**
   * Compiled DELETE reused across deleteAll calls; each use must acquire it first and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomCatMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that collides with an existing one on a primary or unique key deletes
    // the old row and writes the new one, so inserting a record again updates it instead of
    // failing.
    this.__insertionAdapterOfRoomCatMaster = new EntityInsertionAdapter<RoomCatMaster>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `roomCatMaster` (`SrNo`,`CatCode`,`Category`,`RENT`,`ROOM_COUNT`,`Floor`,`USER_NAME`,`DATE_UPDATE`,`TIME`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomCatMaster value) {
        // Placeholders are 1-based and follow the column list order, SrNo at 1 through TIME at 9.
        // SrNo is a primitive int, so it is bound with no null check.
        stmt.bindLong(1, value.getSrNo());
        // CatCode is a nullable Integer; when present it is widened to long for binding.
        if (value.getCatCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCatCode());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        // Each nullable field writes SQL NULL when absent: a category with RENT null binds NULL at
        // 4 while the other eight placeholders keep their values.
        if (value.getRENT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRENT());
        }
        if (value.getROOM_COUNT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getROOM_COUNT());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFloor());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUSER_NAME());
        }
        if (value.getDATE_UPDATE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDATE_UPDATE());
        }
        if (value.getTIME() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTIME());
        }
      }
    };
    // No WHERE clause and no parameters, so each run empties roomCatMaster completely.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM roomCatMaster";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RoomCatMaster table, final Continuation<? super Unit> $completion) {
    // true runs the callable inside a transaction; the caller suspends until the write finishes,
    // and any exception from it is thrown back to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful was reached; an
        // exception from insert skips that call and rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomCatMaster.insert(table);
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
        // Acquired before the transaction and released in the outer finally, so the statement is
        // handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // On an empty table this changes nothing and still commits; collectors of getAllData
            // then receive an empty list.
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
  public Flow<List<RoomCatMaster>> getAllData() {
    final String _sql = "SELECT * FROM roomCatMaster";
    // 0 is the number of bind arguments, since this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the read runs outside a transaction. The table array names what Room watches; any
    // write to roomCatMaster runs call again and emits its new result.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"roomCatMaster"}, new Callable<List<RoomCatMaster>>() {
      @Override
      public List<RoomCatMaster> call() throws Exception {
        // false: the cursor is read directly rather than copied first; null: no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, by name, before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfSrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "SrNo");
          final int _cursorIndexOfCatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CatCode");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final int _cursorIndexOfRENT = CursorUtil.getColumnIndexOrThrow(_cursor, "RENT");
          final int _cursorIndexOfROOMCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "ROOM_COUNT");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "Floor");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfDATEUPDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_UPDATE");
          final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
          // Sized from the row count so the list does not grow while it fills; an empty table
          // yields an empty list, never null.
          final List<RoomCatMaster> _result = new ArrayList<RoomCatMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomCatMaster _item;
            final int _tmpSrNo;
            // Read without a null check, matching the non-null bind of SrNo in insert.
            _tmpSrNo = _cursor.getInt(_cursorIndexOfSrNo);
            final Integer _tmpCatCode;
            // isNull is checked first so that an SQL NULL becomes a Java null rather than whatever
            // getInt returns for it.
            if (_cursor.isNull(_cursorIndexOfCatCode)) {
              _tmpCatCode = null;
            } else {
              _tmpCatCode = _cursor.getInt(_cursorIndexOfCatCode);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpRENT;
            if (_cursor.isNull(_cursorIndexOfRENT)) {
              _tmpRENT = null;
            } else {
              _tmpRENT = _cursor.getString(_cursorIndexOfRENT);
            }
            final String _tmpROOM_COUNT;
            if (_cursor.isNull(_cursorIndexOfROOMCOUNT)) {
              _tmpROOM_COUNT = null;
            } else {
              _tmpROOM_COUNT = _cursor.getString(_cursorIndexOfROOMCOUNT);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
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
            // Arguments follow the insert's column order, SrNo first and TIME last.
            _item = new RoomCatMaster(_tmpSrNo,_tmpCatCode,_tmpCategory,_tmpRENT,_tmpROOM_COUNT,_tmpFloor,_tmpUSER_NAME,_tmpDATE_UPDATE,_tmpTIME);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every pass, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when the callable is finalized, because the Flow
        // runs it again on every change for as long as the callable is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Empty: every column maps to an int, an Integer or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
