/*
 * Persists notification entries in the notification table and reads them back on the calling
 * thread. addNotification inserts or replaces one row, setNotifAsRead sets a row's isRead flag to
 * 1 by id, and getNotifications maps every row back to an entity. Each write runs in its own
 * transaction on the shared RoomDatabase, using compiled statements that the constructor builds
 * once and that are reused. The read flag is stored as 1 or 0, and the entity's irid value is kept
 * in the push_tco column.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NotificationEntity> insertionAdapterOfNotificationEntity;

  private final SharedSQLiteStatement preparedStmtOfSetNotifAsRead;

  public NotificationDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts NULL in place of an id of 0. A nonzero id such as 7 is written as 7
        // and, through OR REPLACE, overwrites any row already holding that key.
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`message`,`date`,`action_url`,`image_thumbnail`,`image_large`,`product_code`,`category`,`push_tco`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Bound without a null check; the nullif in the query is what turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getActionUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionUrl());
        }
        if (value.getImageThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageThumbnail());
        }
        if (value.getImageLarge() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageLarge());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductCode());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
        // The entity's irid is written to the push_tco column, tenth in the column list.
        if (value.getIrid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIrid());
        }
        // isRead is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.preparedStmtOfSetNotifAsRead = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notification SET isRead=1 WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the single entity in its own transaction. If the insert throws, the
   * transaction rolls back and the exception propagates to the caller.
   */
  @Override
  public void addNotification(final NotificationEntity notification) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfNotificationEntity.insert(notification);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets isRead to 1 for the row whose id equals notifId, which is bound as a string. A null
   * notifId binds NULL, which equals no row, so nothing changes. Calling it again on the same id
   * leaves the row read.
   */
  @Override
  public void setNotifAsRead(final String notifId) {
    this.db.assertNotSuspendingTransaction();
    // Bound before the transaction opens, and released in finally so the shared statement can be
    // reused after a failure.
    final SupportSQLiteStatement _stmt = preparedStmtOfSetNotifAsRead.acquire();
    int _argIndex = 1;
    if (notifId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notifId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfSetNotifAsRead.release(_stmt);
    }
  }

  /**
   * Returns every notification in whatever order SQLite yields them, because the query has no
   * ORDER BY. It runs on the calling thread.
   */
  @Override
  public List<NotificationEntity> getNotifications() {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = notificationEntityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Statement release follows cursor close, so both are freed whether or not mapping throws.
      _statement.release();
    }
  }

  /**
   * Maps the current cursor row by column name. Any column absent from the result (index -1) is
   * skipped, and its field keeps the entity's default.
   */
  private NotificationEntity notificationEntityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfMessage = _cursor.getColumnIndex("message");
    final int _cursorIndexOfDate = _cursor.getColumnIndex("date");
    final int _cursorIndexOfActionUrl = _cursor.getColumnIndex("action_url");
    final int _cursorIndexOfImageThumbnail = _cursor.getColumnIndex("image_thumbnail");
    final int _cursorIndexOfImageLarge = _cursor.getColumnIndex("image_large");
    final int _cursorIndexOfProductCode = _cursor.getColumnIndex("product_code");
    final int _cursorIndexOfCategory = _cursor.getColumnIndex("category");
    // The push_tco column feeds the entity's irid, mirroring what bind writes.
    final int _cursorIndexOfIrid = _cursor.getColumnIndex("push_tco");
    final int _cursorIndexOfRead = _cursor.getColumnIndex("isRead");
    final NotificationEntity _item;
    _item = new NotificationEntity();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      _item.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfMessage != -1) {
      final String _tmpMessage;
      _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
      _item.setMessage(_tmpMessage);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      _tmpDate = _cursor.getString(_cursorIndexOfDate);
      _item.setDate(_tmpDate);
    }
    if (_cursorIndexOfActionUrl != -1) {
      final String _tmpActionUrl;
      _tmpActionUrl = _cursor.getString(_cursorIndexOfActionUrl);
      _item.setActionUrl(_tmpActionUrl);
    }
    if (_cursorIndexOfImageThumbnail != -1) {
      final String _tmpImageThumbnail;
      _tmpImageThumbnail = _cursor.getString(_cursorIndexOfImageThumbnail);
      _item.setImageThumbnail(_tmpImageThumbnail);
    }
    if (_cursorIndexOfImageLarge != -1) {
      final String _tmpImageLarge;
      _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
      _item.setImageLarge(_tmpImageLarge);
    }
    if (_cursorIndexOfProductCode != -1) {
      final String _tmpProductCode;
      _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
      _item.setProductCode(_tmpProductCode);
    }
    if (_cursorIndexOfCategory != -1) {
      final String _tmpCategory;
      _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
      _item.setCategory(_tmpCategory);
    }
    if (_cursorIndexOfIrid != -1) {
      final String _tmpIrid;
      _tmpIrid = _cursor.getString(_cursorIndexOfIrid);
      _item.setIrid(_tmpIrid);
    }
    if (_cursorIndexOfRead != -1) {
      final boolean _tmpRead;
      final int _tmp;
      // Any nonzero stored value counts as read, so the 1 written by bind or setNotifAsRead reads
      // back as true.
      _tmp = _cursor.getInt(_cursorIndexOfRead);
      _tmpRead = _tmp != 0;
      _item.setRead(_tmpRead);
    }
    return _item;
  }
}
