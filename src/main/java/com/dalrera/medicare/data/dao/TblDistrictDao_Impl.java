/*
 * Stores and observes districts in the tblDistrict table of a Room database. insert and deleteAll
 * are suspend functions whose work CoroutinesRoom.execute runs in one transaction each. getAllData
 * gives a Flow that reads every district when collected and again whenever tblDistrict is written,
 * so a district list shown from it follows inserts and deletes.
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

import com.dalrera.medicare.domain.dbmodel.TblDistrict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for tblDistrict, with the same write and observe pattern as the doctor setup DAO.
 */
@SuppressWarnings("unchecked")
public final class TblDistrictDao_Impl implements TblDistrictDao {
  private final RoomDatabase __db;

  /**
   * Built once; each insert binds its district into the same INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<TblDistrict> __insertionAdapterOfTblDistrict;

  /**
   * The whole-table DELETE, shared across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblDistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblDistrict = new EntityInsertionAdapter<TblDistrict>(__db) {
      @Override
      protected String createQuery() {
        // A district whose key already exists is overwritten, so repeated inserts of the same
        // district do not fail.
        return "INSERT OR REPLACE INTO `tblDistrict` (`DisCode`,`DistrictName`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblDistrict value) {
        // DisCode is a primitive int, always bound; TblDistrict(3, null) binds 3 at placeholder 1
        // and NULL at 2.
        stmt.bindLong(1, value.getDisCode());
        if (value.getDistrictName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrictName());
        }
      }
    };
    // No parameters; each execution removes every district.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblDistrict";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TblDistrict table, final Continuation<? super Unit> $completion) {
    // true runs the callable as a transaction, and any exception surfaces in the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back.
          __insertionAdapterOfTblDistrict.insert(table);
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
        // Released in the outer finally, so the shared statement returns for reuse even on
        // failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // An empty table still commits; collectors of getAllData then receive an empty list.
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
  public Flow<List<TblDistrict>> getAllData() {
    final String _sql = "SELECT * FROM tblDistrict";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call again after each write to tblDistrict and emits the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblDistrict"}, new Callable<List<TblDistrict>>() {
      @Override
      public List<TblDistrict> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved once per query by name; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfDisCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DisCode");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictName");
          final List<TblDistrict> _result = new ArrayList<TblDistrict>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblDistrict _item;
            final int _tmpDisCode;
            // Read with no null check, matching the non-null DisCode bound in insert.
            _tmpDisCode = _cursor.getInt(_cursorIndexOfDisCode);
            final String _tmpDistrictName;
            // A NULL district name becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            _item = new TblDistrict(_tmpDisCode,_tmpDistrictName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally even when a lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since the Flow may run the query on every
        // change.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, as the columns are an int and a String and need no type converters.
    return Collections.emptyList();
  }
}
