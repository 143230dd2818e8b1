/*
 * Saves announcement rows in the update table and exposes them as LiveData. saveUpdates inserts a
 * list in one transaction, and getUpdates re-runs SELECT * each time the invalidation tracker
 * reports a change to that table, mapping each row through cursorToEntity.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.UpdateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateDao_Impl implements UpdateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpdateEntity> insertionAdapter;

  public UpdateDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<UpdateEntity>(database) {
      @Override
      public String createQuery() {
        // The table name is quoted because UPDATE is an SQL keyword. INSERT OR REPLACE makes a row
        // whose key clashes with a stored one replace it.
        return "INSERT OR REPLACE INTO `update` (`announcement`,`link`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntity value) {
        if (value.getAnnouncement() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAnnouncement());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
      }
    };
  }

  @Override
  public void saveUpdates(final List<UpdateEntity> updates) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // list back.
    __db.beginTransaction();
    try {
      insertionAdapter.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<UpdateEntity>> getUpdates() {
    final String _sql = "SELECT * FROM `update`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The pooled query is kept for every re-run and released only when the callable is
    // garbage-collected, in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"update"}, false, new Callable<List<UpdateEntity>>() {
      @Override
      public List<UpdateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UpdateEntity> _result = new ArrayList<UpdateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(cursorToEntity(_cursor));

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
   * Columns are found by name. A missing one (index -1) leaves that field as the new entity set
   * it.
   */
  private UpdateEntity cursorToEntity(Cursor cursor) {
    int announcement = cursor.getColumnIndex("announcement");
    int link = cursor.getColumnIndex("link");

    UpdateEntity entity = new UpdateEntity();
    if(announcement != -1){
      entity.setAnnouncement(cursor.getString(announcement));
    }
    if(link != -1){
      entity.setLink(cursor.getString(link));
    }

    return entity;
  }
}
