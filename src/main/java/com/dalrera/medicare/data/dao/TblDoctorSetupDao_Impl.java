/*
 * Stores and reads doctor records in the SQLite table tblDoctorSetup through Room, implementing
 * TblDoctorSetupDao with suspending writes and a reactive read. The constructor prepares an
 * insert-or-replace adapter and a shared delete statement against one RoomDatabase. insert and
 * deleteAll each run inside their own write transaction and suspend the caller until done.
 * getAllData returns a Flow that reruns a SELECT of every row and rebuilds the list each time Room
 * reports the table changed.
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

import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class TblDoctorSetupDao_Impl implements TblDoctorSetupDao {
  /**
   * The one database that every statement, query and transaction in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TblDoctorSetup per call through the INSERT OR REPLACE statement below; a row that
   * collides on a unique or primary key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<TblDoctorSetup> __insertionAdapterOfTblDoctorSetup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TblDoctorSetupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTblDoctorSetup = new EntityInsertionAdapter<TblDoctorSetup>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes, from DOC_CODE at 1 to REMARK at 9, so
        // adding or moving a column means changing this list and bind together.
        return "INSERT OR REPLACE INTO `tblDoctorSetup` (`DOC_CODE`,`DOC_NAME`,`RESI_ADD`,`MOBILE`,`EMAIL`,`RESI_PHONE`,`SPECIALIZATION`,`QUALIFICATION`,`REMARK`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TblDoctorSetup value) {
        // DOC_CODE is a primitive with no null check and is bound as a long, so a code such as 42
        // becomes 42L; getAllData reads it back with getInt.
        stmt.bindLong(1, value.getDOC_CODE());
        // Each text field follows this pattern through position 9: a null getter result is bound
        // as SQL NULL, otherwise the string is bound at its position.
        if (value.getDOC_NAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDOC_NAME());
        }
        if (value.getRESI_ADD() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRESI_ADD());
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
        if (value.getRESI_PHONE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRESI_PHONE());
        }
        if (value.getSPECIALIZATION() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSPECIALIZATION());
        }
        if (value.getQUALIFICATION() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQUALIFICATION());
        }
        if (value.getREMARK() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getREMARK());
        }
      }
    };
    // Backs deleteAll; acquire and release let repeated calls reuse one prepared statement rather
    // than preparing it anew each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblDoctorSetup";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TblDoctorSetup table, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in a transaction context while the caller
    // suspends; the Object return is the suspend-function result, either Unit or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back, leaving the table unchanged.
        try {
          __insertionAdapterOfTblDoctorSetup.insert(table);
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
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared slot even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; on an empty table it deletes nothing and still completes
            // normally.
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
  public Flow<List<TblDoctorSetup>> getAllData() {
    final String _sql = "SELECT * FROM tblDoctorSetup";
    // The query takes zero bind arguments. The pooled query object lives as long as the flow and
    // is reused for every re-query, so it is released only in finalize below, not after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table and calls call again whenever a write to tblDoctorSetup
    // commits, emitting a fresh list each time; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tblDoctorSetup"}, new Callable<List<TblDoctorSetup>>() {
      @Override
      public List<TblDoctorSetup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfDOCCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_CODE");
          final int _cursorIndexOfDOCNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_NAME");
          final int _cursorIndexOfRESIADD = CursorUtil.getColumnIndexOrThrow(_cursor, "RESI_ADD");
          final int _cursorIndexOfMOBILE = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE");
          final int _cursorIndexOfEMAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
          final int _cursorIndexOfRESIPHONE = CursorUtil.getColumnIndexOrThrow(_cursor, "RESI_PHONE");
          final int _cursorIndexOfSPECIALIZATION = CursorUtil.getColumnIndexOrThrow(_cursor, "SPECIALIZATION");
          final int _cursorIndexOfQUALIFICATION = CursorUtil.getColumnIndexOrThrow(_cursor, "QUALIFICATION");
          final int _cursorIndexOfREMARK = CursorUtil.getColumnIndexOrThrow(_cursor, "REMARK");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<TblDoctorSetup> _result = new ArrayList<TblDoctorSetup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TblDoctorSetup _item;
            final int _tmpDOC_CODE;
            _tmpDOC_CODE = _cursor.getInt(_cursorIndexOfDOCCODE);
            final String _tmpDOC_NAME;
            // The NULL check comes before getString so that an absent value maps to a Java null;
            // each text column below repeats it.
            if (_cursor.isNull(_cursorIndexOfDOCNAME)) {
              _tmpDOC_NAME = null;
            } else {
              _tmpDOC_NAME = _cursor.getString(_cursorIndexOfDOCNAME);
            }
            final String _tmpRESI_ADD;
            if (_cursor.isNull(_cursorIndexOfRESIADD)) {
              _tmpRESI_ADD = null;
            } else {
              _tmpRESI_ADD = _cursor.getString(_cursorIndexOfRESIADD);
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
            final String _tmpRESI_PHONE;
            if (_cursor.isNull(_cursorIndexOfRESIPHONE)) {
              _tmpRESI_PHONE = null;
            } else {
              _tmpRESI_PHONE = _cursor.getString(_cursorIndexOfRESIPHONE);
            }
            final String _tmpSPECIALIZATION;
            if (_cursor.isNull(_cursorIndexOfSPECIALIZATION)) {
              _tmpSPECIALIZATION = null;
            } else {
              _tmpSPECIALIZATION = _cursor.getString(_cursorIndexOfSPECIALIZATION);
            }
            final String _tmpQUALIFICATION;
            if (_cursor.isNull(_cursorIndexOfQUALIFICATION)) {
              _tmpQUALIFICATION = null;
            } else {
              _tmpQUALIFICATION = _cursor.getString(_cursorIndexOfQUALIFICATION);
            }
            final String _tmpREMARK;
            if (_cursor.isNull(_cursorIndexOfREMARK)) {
              _tmpREMARK = null;
            } else {
              _tmpREMARK = _cursor.getString(_cursorIndexOfREMARK);
            }
            // The constructor arguments follow the same column order as the insert statement.
            _item = new TblDoctorSetup(_tmpDOC_CODE,_tmpDOC_NAME,_tmpRESI_ADD,_tmpMOBILE,_tmpEMAIL,_tmpRESI_PHONE,_tmpSPECIALIZATION,_tmpQUALIFICATION,_tmpREMARK);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on success and on exception, so no run of the query leaves its cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected and hands the shared query object back to
        // Room's pool.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
