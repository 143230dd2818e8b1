/*
 * Maintains the product_categories table of a Room database. saveProductCategories inserts or
 * replaces a batch of categories and removeAllProductCategories empties the table, each in its own
 * transaction, using statements compiled once in the constructor. getCategories returns LiveData
 * that re-queries the full table through the private converter whenever the table changes. A clear
 * followed by a save is two transactions, so observers may see an empty list before the new rows
 * arrive.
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

import com.pridelor.vcon.room.entity.ProductCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProductCategoryDao_Impl implements ProductCategoryDao {
  /**
   * Database whose transactions and invalidation tracker all three methods use.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductCategoryEntity> __insertionAdapterOfProductCategoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProductCategories;

  public ProductCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 3 take category_id, description and short_description, and a null value is
    // bound with bindNull. Under OR REPLACE, saving a category whose key already exists overwrites
    // the stored row.
    this.__insertionAdapterOfProductCategoryEntity = new EntityInsertionAdapter<ProductCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_categories` (`category_id`,`description`,`short_description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortDescription());
        }
      }
    };
    // Shared delete statement; removeAllProductCategories borrows it with acquire and must return
    // it with release.
    this.__preparedStmtOfRemoveAllProductCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `product_categories`";
        return _query;
      }
    };
  }

  @Override
  public void saveProductCategories(final List<ProductCategoryEntity> updates) {
    // Room check run before any blocking transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside the one transaction, so an exception part way through
      // leaves none of the list stored.
      __insertionAdapterOfProductCategoryEntity.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllProductCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProductCategories.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded; clearing an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally after endTransaction, so the statement is handed back on both success
      // and failure.
      __preparedStmtOfRemoveAllProductCategories.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProductCategoryEntity>> getCategories() {
    final String _sql = "SELECT * FROM product_categories";
    // Zero-argument pooled query reused by each rerun and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given to the invalidation tracker must match the table the query reads,
    // otherwise writes would not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_categories"}, false, new Callable<List<ProductCategoryEntity>>() {
      @Override
      public List<ProductCategoryEntity> call()
          throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from getCount; an empty table gives an empty list rather than null.
          final List<ProductCategoryEntity> _result = new ArrayList<ProductCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQnetVconRoomEntityProductCategoryEntity(_cursor));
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
   * Maps the current cursor row to an entity; it reads the row without moving the cursor, so the
   * loop in getCategories controls iteration.
   */
  private ProductCategoryEntity __entityCursorConverter_comQnetVconRoomEntityProductCategoryEntity(
      Cursor cursor) {
    // A column missing from the result gives -1 and its setter is skipped; a NULL value arrives as
    // a null string.
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("category_id");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfShortDescription = cursor.getColumnIndex("short_description");

    final ProductCategoryEntity _entity = new ProductCategoryEntity();

    final String _tmpCategoryId;
    if (_cursorIndexOfCategoryId != -1) {
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      _entity.setCategoryId(_tmpCategoryId);
    }

    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }

    final String _tmpShortDescription;
    if (_cursorIndexOfShortDescription != -1) {
      _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
      _entity.setShortDescription(_tmpShortDescription);
    }

    return _entity;
  }
}
