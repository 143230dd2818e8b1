/*
 * Keeps the pickup_options table of a Room database. savePickUpOptions writes a batch through an
 * insert-or-replace adapter built in the constructor, and getPickUpOptions exposes the table as
 * LiveData that re-reads every row whenever the table is written. The private converter turns each
 * row into an entity by reading the description, display_message and value columns by name. This
 * class has no delete, so a save only adds or replaces rows.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.PickUpOptionsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PickUpOptionsDao_Impl implements PickUpOptionsDao {
  /**
   * Database shared by the adapter, the save transaction and the LiveData query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PickUpOptionsEntity> __insertionAdapterOfPickUpOptionsEntity;

  public PickUpOptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds description, display_message and value to placeholders 1 to 3 in that order, using
    // bindNull for a null getter result; the display_message column is fed from getDisplayMsg. A
    // row with a key that already exists is replaced.
    this.__insertionAdapterOfPickUpOptionsEntity = new EntityInsertionAdapter<PickUpOptionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pickup_options` (`description`,`display_message`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PickUpOptionsEntity value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getDisplayMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayMsg());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
  }

  @Override
  public void savePickUpOptions(final List<PickUpOptionsEntity> updates) {
    // Room check run before the blocking transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list; if any element fails, the transaction is left
      // unmarked and endTransaction rolls back every row of the batch.
      __insertionAdapterOfPickUpOptionsEntity.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PickUpOptionsEntity>> getPickUpOptions() {
    final String _sql = "SELECT * FROM `pickup_options`";
    // Zero-argument pooled query shared by every rerun of the callable and released when the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns off the caller's thread while the LiveData is observed, each time pickup_options is
    // invalidated by a write such as savePickUpOptions.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pickup_options"}, false, new Callable<List<PickUpOptionsEntity>>() {
      @Override
      public List<PickUpOptionsEntity> call()
          throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; zero rows give an empty list.
          final List<PickUpOptionsEntity> _result = new ArrayList<PickUpOptionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQnetVconRoomEntityPickUpOptionsEntity(_cursor));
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

  /**
   * Builds one entity per row; a column whose index is -1 is skipped and keeps the entity's
   * default, while a NULL value reaches the setter as null.
   */
  private PickUpOptionsEntity __entityCursorConverter_comQnetVconRoomEntityPickUpOptionsEntity(
      Cursor cursor) {
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfDisplayMsg = cursor.getColumnIndex("display_message");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");

    final PickUpOptionsEntity _entity = new PickUpOptionsEntity();

    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }

    final String _tmpDisplayMsg;
    if (_cursorIndexOfDisplayMsg != -1) {
      _tmpDisplayMsg = cursor.getString(_cursorIndexOfDisplayMsg);
      _entity.setDisplayMsg(_tmpDisplayMsg);
    }

    final String _tmpValue;
    if (_cursorIndexOfValue != -1) {
      _tmpValue = cursor.getString(_cursorIndexOfValue);
      _entity.setValue(_tmpValue);
    }

    return _entity;
  }
}
