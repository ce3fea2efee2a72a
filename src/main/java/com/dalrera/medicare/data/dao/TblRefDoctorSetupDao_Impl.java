/*
 * Persists referring-doctor entries in tblRefDoctorSetup using Room, with five columns: a numeric
 * DOC_CODE and four nullable text fields. Writes go through an insert-or-replace adapter and a
 * reusable DELETE statement, each wrapped in a transaction and exposed as a suspend call. Reads
 * come from a Flow that re-executes the full-table SELECT whenever Room invalidates that table.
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

import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class TblRefDoctorSetupDao_Impl implements TblRefDoctorSetupDao {
  /**
   * Shared by the adapter, the delete statement and the flow query, so all of them see the same
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Inserting an entry whose key already exists overwrites that row, because the statement uses OR
   * REPLACE.
   */
  private final EntityInsertionAdapter<TblRefDoctorSetup> __insertionAdapterOfTblRefDoctorSetup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblRefDoctorSetupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblRefDoctorSetup = new EntityInsertionAdapter<TblRefDoctorSetup>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the doctor table, the address column is spelled Address in mixed case, and the
        // read path must use the same spelling.
        return "INSERT OR REPLACE INTO `tblRefDoctorSetup` (`DOC_CODE`,`DOC_NAME`,`Address`,`MOBILE`,`EMAIL`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblRefDoctorSetup value) {
        // The code is bound without a null check; the text fields after it bind NULL when their
        // getter returns null.
        stmt.bindLong(1, value.getDOC_CODE());
        if (value.getDOC_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDOC_NAME());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getMOBILE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMOBILE());
        }
        if (value.getEMAIL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEMAIL());
        }
      }
    };
    // Reused across deleteAll calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblRefDoctorSetup";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TblRefDoctorSetup table, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An exception from the insert skips the success mark, so endTransaction discards the
        // partial write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTblRefDoctorSetup.insert(table);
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
        // The outer finally returns the statement even if beginning or ending the transaction
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears the whole table in one statement; no row filter is applied.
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
  public Flow<List<TblRefDoctorSetup>> getAllData() {
    final String _sql = "SELECT * FROM tblRefDoctorSetup";
    // No placeholders are used; this query object outlives single runs and is freed only by
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tblRefDoctorSetup is observed, so writes to other tables never trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblRefDoctorSetup"}, new Callable<List<TblRefDoctorSetup>>() {
      @Override
      public List<TblRefDoctorSetup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDOCCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_CODE");
          final int _cursorIndexOfDOCNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NAME");
          // getColumnIndexOrThrow fails fast if the Address column is absent from the result.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
          final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final List<TblRefDoctorSetup> _result = new ArrayList<TblRefDoctorSetup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblRefDoctorSetup _item;
            final int _tmpDOC_CODE;
            // The code is read as an int, matching the long it was bound as, as long as the stored
            // value fits in int range.
            _tmpDOC_CODE = _cursor.getInt(_cursorIndexOfDOCCODE);
            final String _tmpDOC_NAME;
            // SQL NULL becomes null, the same as in each following text column.
            if (_cursor.isNull(_cursorIndexOfDOCNAME)) {
              _tmpDOC_NAME = null;
            } else {
              _tmpDOC_NAME = _cursor.getString(_cursorIndexOfDOCNAME);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpMOBILE;
            if (_cursor.isNull(_cursorIndexOfMOBILE)) {
              _tmpMOBILE = null;
            } else {
              _tmpMOBILE = _cursor.getString(_cursorIndexOfMOBILE);
            }
            final String _tmpEMAIL;
            if (_cursor.isNull(_cursorIndexOfEMAIL)) {
              _tmpEMAIL = null;
            } else {
              _tmpEMAIL = _cursor.getString(_cursorIndexOfEMAIL);
            }
            // The argument order must match the entity constructor: code, name, address, mobile,
            // email.
            _item = new TblRefDoctorSetup(_tmpDOC_CODE,_tmpDOC_NAME,_tmpAddress,_tmpMOBILE,_tmpEMAIL);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path before the list is emitted or the error propagates.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when the flow's callable is collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because every column maps to an int or a String.
    return Collections.emptyList();
  }
}
