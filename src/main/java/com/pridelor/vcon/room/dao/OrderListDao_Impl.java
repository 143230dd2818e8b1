/*
 * Stores and reads order rows in the order_list table of a Room database. The constructor builds
 * two reusable statements, an insert-or-replace adapter and a delete-all statement, which
 * saveOrderList and deleteAll each run inside their own transaction. getOrder returns a LiveData
 * whose callable re-reads the whole table through the private cursor converter whenever the table
 * is written. Because saving and deleting are separate transactions, clearing and then refilling
 * the table lets observers see the empty table in between.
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

import com.pridelor.vcon.room.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrderListDao_Impl implements OrderListDao {
  /**
   * Database whose transactions, invalidation tracker and query path every method here uses; both
   * statements are compiled against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled once per DAO instance; with INSERT OR REPLACE, a row whose key clashes with a
    // stored one overwrites it instead of failing the batch.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_list` (`OrderNo`,`ReceiptNum`,`PickupNo`,`Status`,`TranDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getOrderNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNum());
        }
        if (value.getReceiptNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiptNum());
        }
        // The PickupNo column is filled from getPickupNum and OrderNo from getOrderNum, so
        // renaming a column means changing both this query and the converter below.
        if (value.getPickupNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPickupNum());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getTranDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranDate());
        }
      }
    };
    // Single compiled statement for clearing the table; deleteAll borrows it with acquire and
    // hands it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_list";
        return _query;
      }
    };
  }

  @Override
  public void saveOrderList(final List<OrderEntity> updates) {
    // Room check made before a blocking transaction is begun, guarding against a call from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any bind or insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list, so a list of three orders is stored
      // completely or not at all.
      __insertionAdapterOfOrderEntity.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, and an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally, after the transaction ends, so the shared statement comes back even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OrderEntity>> getOrder() {
    final String _sql = "SELECT * FROM `order_list`";
    // Pooled query with zero bind arguments, reused by every run of the callable below and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs off the calling thread when the LiveData is observed and again whenever
    // order_list is written, for example after saveOrderList commits; false means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"order_list"}, false, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call()
          throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is taken from the row count so the list does not regrow while it fills; an
          // empty table yields an empty list, not null.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQnetVconRoomEntityOrderEntity(_cursor));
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
   * Called once per row, it looks up each column by name; getColumnIndex returns -1 for a column
   * absent from the result, and that field then keeps the entity's default. A present column
   * holding NULL calls the setter with null.
   */
  private OrderEntity __entityCursorConverter_comQnetVconRoomEntityOrderEntity(Cursor cursor) {
    final int _cursorIndexOfOrderNum = cursor.getColumnIndex("OrderNo");
    final int _cursorIndexOfReceiptNum = cursor.getColumnIndex("ReceiptNum");
    final int _cursorIndexOfPickupNum = cursor.getColumnIndex("PickupNo");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("Status");
    final int _cursorIndexOfTranDate = cursor.getColumnIndex("TranDate");

    final OrderEntity _entity = new OrderEntity();

    final String _tmpOrderNum;
    if (_cursorIndexOfOrderNum != -1) {
      _tmpOrderNum = cursor.getString(_cursorIndexOfOrderNum);
      _entity.setOrderNum(_tmpOrderNum);
    }

    final String _tmpReceiptNum;
    if (_cursorIndexOfReceiptNum != -1) {
      _tmpReceiptNum = cursor.getString(_cursorIndexOfReceiptNum);
      _entity.setReceiptNum(_tmpReceiptNum);
    }

    final String _tmpPickupNum;
    if (_cursorIndexOfPickupNum != -1) {
      _tmpPickupNum = cursor.getString(_cursorIndexOfPickupNum);
      _entity.setPickupNum(_tmpPickupNum);
    }

    final String _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }

    final String _tmpTranDate;
    if (_cursorIndexOfTranDate != -1) {
      _tmpTranDate = cursor.getString(_cursorIndexOfTranDate);
      _entity.setTranDate(_tmpTranDate);
    }

    return _entity;
  }
}
