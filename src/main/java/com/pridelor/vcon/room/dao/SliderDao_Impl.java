/*
 * Stores and reads rows of the sliders table. saveSliders inserts a list in one transaction, and
 * removeAllSliders deletes every row in another. getSliders returns a LiveData that re-runs SELECT
 * * whenever the invalidation tracker reports a change to sliders. Rows come back through
 * cursorToEntity, which matches columns by name.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.SliderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SliderDao_Impl implements SliderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SliderEntity> insertionAdapter;

  private final SharedSQLiteStatement removeAllStatement;

  public SliderDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<SliderEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity left at id 0 is inserted with
        // NULL rather than 0. An id of 7 is written as 7 and replaces any stored row it clashes
        // with.
        return "INSERT OR REPLACE INTO `sliders` (`id`,`BandNo`,`AltName`,`PictureUrl`,`ImageURL`,`LinkUrl`,`WindowStyle`,`ShowInCountry`,`NotShowInCountry`,`StartDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliderEntity value) {
        // id is a primitive, so it is bound directly with no null case. The other nine columns are
        // strings bound by position, with null stored as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getBandNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBandNumber());
        }
        if (value.getAltName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAltName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPictureUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkUrl());
        }
        if (value.getWindowStyle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWindowStyle());
        }
        if (value.getShowInCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowInCountry());
        }
        if (value.getNotShowInCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotShowInCountry());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
      }
    };
    this.removeAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `sliders`";
        return _query;
      }
    };
  }

  @Override
  public void saveSliders(final List<SliderEntity> updates) {
    // The whole list goes in one transaction. A failing row skips setTransactionSuccessful, so
    // endTransaction rolls back every row from this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllSliders() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = removeAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      removeAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SliderEntity>> getSliders() {
    final String _sql = "SELECT * FROM `sliders`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get a fresh list after each change to sliders, including changes from saveSliders
    // and removeAllSliders. The pooled query stays held for these re-runs and is released only in
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sliders"}, false, new Callable<List<SliderEntity>>() {
      @Override
      public List<SliderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SliderEntity> _result = new ArrayList<SliderEntity>(_cursor.getCount());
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
   * A column missing from the cursor has index -1 and its setter is skipped, so that field keeps
   * the value a new SliderEntity starts with.
   */
  private SliderEntity cursorToEntity(Cursor cursor){
    int id = cursor.getColumnIndex("id");
    int bandNo = cursor.getColumnIndex("BandNo");
    int altName = cursor.getColumnIndex("AltName");
    int pictureUrl = cursor.getColumnIndex("PictureUrl");
    int imageUrl = cursor.getColumnIndex("ImageURL");
    int linkUrl = cursor.getColumnIndex("LinkUrl");
    int windowStyle = cursor.getColumnIndex("WindowStyle");
    int showInCounty = cursor.getColumnIndex("ShowInCountry");
    int notShowInCountry = cursor.getColumnIndex("NotShowInCountry");
    int startDate = cursor.getColumnIndex("StartDate");

    SliderEntity entity = new SliderEntity();
    if(id != -1){
      entity.setId(cursor.getInt(id));
    }
    if(bandNo != -1){
      entity.setBandNumber(cursor.getString(bandNo));
    }
    if(altName != -1){
      entity.setAltName(cursor.getString(altName));
    }
    if(pictureUrl != -1){
      entity.setPictureUrl(cursor.getString(pictureUrl));
    }
    if(imageUrl != -1){
      entity.setImageUrl(cursor.getString(imageUrl));
    }
    if(linkUrl != -1){
      entity.setLinkUrl(cursor.getString(linkUrl));
    }
    if(windowStyle != -1){
      entity.setWindowStyle(cursor.getString(windowStyle));
    }
    if(showInCounty != -1){
      entity.setShowInCountry(cursor.getString(showInCounty));
    }
    if(notShowInCountry != -1){
      entity.setNotShowInCountry(cursor.getString(notShowInCountry));
    }
    if(startDate != -1){
      entity.setStartDate(cursor.getString(startDate));
    }

    return entity;

  }

}
