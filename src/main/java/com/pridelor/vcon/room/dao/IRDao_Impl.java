/*
 * Stores accounts in the ir table and reads them back on the calling thread. addIR inserts or
 * replaces one row, updateIsAutoLogin changes the auto-login flag for rows matching a username,
 * and getIr returns every row as entities. Each write runs in its own transaction on the shared
 * RoomDatabase. The auto-login boolean is stored as 1 or 0 and is read back as true for any
 * nonzero value.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.IREntity;

import java.util.ArrayList;
import java.util.List;

public final class IRDao_Impl implements IRDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<IREntity> insertionAdapterOfIREntity;

  private final SharedSQLiteStatement preparedStmtOfUpdateIsAutoLogin;

  public IRDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfIREntity = new EntityInsertionAdapter<IREntity>(db) {
      @Override
      public String createQuery() {
        // A row clashing with an existing key is replaced. The four columns set the placeholder
        // order that bind fills.
        return "INSERT OR REPLACE INTO `ir` (`Id`,`Username`,`IRAccount`,`IsAutoLogin`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IREntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getIrAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIrAccount());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = value.isAutoLogin() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.preparedStmtOfUpdateIsAutoLogin = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ir SET isAutoLogin=? WHERE username=?";
        return _query;
      }
    };
  }

  @Override
  public void addIR(final IREntity notification) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfIREntity.insert(notification);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets IsAutoLogin to 1 or 0 on every row whose Username equals irid. SQLite matches column
   * names without regard to case, so isAutoLogin and username hit the columns the insert writes. A
   * null irid binds NULL, and username=NULL is never true, so no row changes.
   */
  @Override
  public void updateIsAutoLogin(final boolean isLogin, final String irid) {
    this.db.assertNotSuspendingTransaction();
    // Both placeholders are bound before the transaction opens, and the statement is returned to
    // the shared pool in finally.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateIsAutoLogin.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLogin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (irid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, irid);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateIsAutoLogin.release(_stmt);
    }
  }

  /**
   * Runs on the calling thread and returns a fully built list; an empty table gives an empty list.
   */
  @Override
  public List<IREntity> getIr() {
    final String _sql = "SELECT * FROM ir";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<IREntity> _result = new ArrayList<IREntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IREntity _item;
        _item = irEntityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-off query statement is released together with the cursor once all rows are copied.
      _statement.release();
    }
  }

  /**
   * Columns missing from the result (index -1) are skipped and keep their defaults. IsAutoLogin is
   * read as an int, so 1 becomes true and 0 becomes false.
   */
  private IREntity irEntityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("Id");
    final int _cursorIndexOfUsername = _cursor.getColumnIndex("Username");
    final int _cursorIndexOfIrAccount = _cursor.getColumnIndex("IRAccount");
    final int _cursorIndexOfAutoLogin = _cursor.getColumnIndex("IsAutoLogin");
    final IREntity _item;
    _item = new IREntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = _cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
      _item.setUsername(_tmpUsername);
    }
    if (_cursorIndexOfIrAccount != -1) {
      final String _tmpIrAccount;
      _tmpIrAccount = _cursor.getString(_cursorIndexOfIrAccount);
      _item.setIrAccount(_tmpIrAccount);
    }
    if (_cursorIndexOfAutoLogin != -1) {
      final boolean _tmpAutoLogin;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfAutoLogin);
      _tmpAutoLogin = _tmp != 0;
      _item.setAutoLogin(_tmpAutoLogin);
    }
    return _item;
  }
}
