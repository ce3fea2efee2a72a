/*
 * Writes and observes case type rows in the tblCaseType table of a Room database. insert and
 * deleteAll suspend the caller while CoroutinesRoom.execute runs each one in its own transaction.
 * getAllData returns a Flow that reads the whole table when collected and again after each write
 * to tblCaseType, so callers see inserts and deletes without asking again.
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

import com.dalrera.medicare.domain.dbmodel.TblCaseType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for tblCaseType, with the same write and observe pattern as the doctor setup DAO.
 */
@SuppressWarnings("unchecked")
public final class TblCaseTypeDao_Impl implements TblCaseTypeDao {
  private final RoomDatabase __db;

  /**
   * Shared by every insert call; it compiles the INSERT OR REPLACE once and binds each row into
   * it.
   */
  private final EntityInsertionAdapter<TblCaseType> __insertionAdapterOfTblCaseType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblCaseTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblCaseType = new EntityInsertionAdapter<TblCaseType>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key matches an existing one replaces it instead of raising a conflict.
        return "INSERT OR REPLACE INTO `tblCaseType` (`CaseCode`,`CaseType`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblCaseType value) {
        // CaseCode is a primitive int and is always bound; CaseType(4, null) binds 4 at
        // placeholder 1 and NULL at 2.
        stmt.bindLong(1, value.getCaseCode());
        if (value.getCaseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaseType());
        }
      }
    };
    // Reused for every deleteAll call; it takes no parameters and removes all rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblCaseType";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TblCaseType table, final Continuation<? super Unit> $completion) {
    // true wraps the callable in a transaction; an exception propagates to the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Without setTransactionSuccessful the finally's endTransaction rolls the insert back.
          __insertionAdapterOfTblCaseType.insert(table);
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
        // Released in the outer finally, so the shared statement is handed back even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public Flow<List<TblCaseType>> getAllData() {
    final String _sql = "SELECT * FROM tblCaseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call after any write to tblCaseType, so deleteAll makes collectors receive an
    // empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblCaseType"}, new Callable<List<TblCaseType>>() {
      @Override
      public List<TblCaseType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name once per query; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfCaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CaseCode");
          final int _cursorIndexOfCaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "CaseType");
          final List<TblCaseType> _result = new ArrayList<TblCaseType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblCaseType _item;
            final int _tmpCaseCode;
            // No null check, matching the non-null bind in insert.
            _tmpCaseCode = _cursor.getInt(_cursorIndexOfCaseCode);
            final String _tmpCaseType;
            // A NULL case type becomes a Java null rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfCaseType)) {
              _tmpCaseType = null;
            } else {
              _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            }
            _item = new TblCaseType(_tmpCaseCode,_tmpCaseType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally even when a lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, since the Flow may run it
        // many times.
        _statement.release();
      }
    });
  }

  /**
   * No converters are needed, because the columns are an int and a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
