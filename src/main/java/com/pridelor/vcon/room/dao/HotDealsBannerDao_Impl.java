/*
 * Keeps a local table of hot-deal banner rows. A list is written in one transaction with
 * insert-or-replace, the whole table can be cleared, and reads come back as LiveData that re-runs
 * the SELECT whenever the table changes. All three operations use the RoomDatabase passed to the
 * constructor, and the insert and delete statements are built once there and reused. Every column
 * is stored and read as a string, with Java null mapped to SQL NULL. Rows become entities through
 * a cursor helper that sets only the columns the result actually contains.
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

import com.pridelor.vcon.room.entity.HotDealsBannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HotDealsBannerDao_Impl implements HotDealsBannerDao {
  private final RoomDatabase db;

  /**
   * Binds one entity per execution of the 16-column INSERT OR REPLACE; every call to
   * saveHotDealsBanners uses it.
   */
  private final EntityInsertionAdapter<HotDealsBannerEntity> insertionAdapterOfHotDealsBannerEntity;

  /**
   * Compiled DELETE statement that is acquired before each clear and released after it, so the
   * compiled form can be reused across calls.
   */
  private final SharedSQLiteStatement preparedStmtOfRemoveAllHotDealsBanners;

  public HotDealsBannerDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfHotDealsBannerEntity = new EntityInsertionAdapter<HotDealsBannerEntity>(db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing key or unique constraint is replaced instead of
        // failing the insert. The column order here fixes the placeholder indexes 1 to 16 that
        // bind fills.
        return "INSERT OR REPLACE INTO `hot_deals_banners` (`prod_code`,`prod_name`,`currency`,`full_price`,`regular_price`,`additional_tax_fee`,`price_without_tax`,`bv`,`dsp`,`image_file_name`,`category_id`,`parent_category_id`,`quantity`,`price_scheme_id`,`available_products`,`tna`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter result goes to the placeholder at the same position in the column list, and a
      // null result binds SQL NULL instead of calling bindString. For example, a banner with no
      // currency gets NULL at index 3.
      @Override
      public void bind(SupportSQLiteStatement stmt, HotDealsBannerEntity value) {
        if (value.getProdCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProdCode());
        }
        if (value.getProdName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProdName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        if (value.getFullPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullPrice());
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRegularPrice());
        }
        if (value.getAdditionalTaxFee() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalTaxFee());
        }
        if (value.getPriceWithoutTax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriceWithoutTax());
        }
        if (value.getBv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBv());
        }
        if (value.getDsp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDsp());
        }
        if (value.getImagefileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImagefileName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getParentCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentCategoryId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuantity());
        }
        if (value.getPriceSchemeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPriceSchemeId());
        }
        if (value.getAvailableProducts() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAvailableProducts());
        }
        if (value.getTna() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTna());
        }
      }
    };
    this.preparedStmtOfRemoveAllHotDealsBanners = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `hot_deals_banners`";
        return _query;
      }
    };
  }

  /**
   * Inserts the entire list inside one transaction, so either every banner is written or, if any
   * insert throws, none are. An empty list writes nothing and still commits.
   */
  @Override
  public void saveHotDealsBanners(final List<HotDealsBannerEntity> updates) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking transaction must not be opened.
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfHotDealsBannerEntity.insert(updates);
      // Marking success before endTransaction is what makes the inserts commit. When insert
      // throws, this line is skipped and endTransaction rolls the inserts back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes every row in one transaction; any active LiveData from getHotDealsBanner then re-runs
   * its query and emits an empty list.
   */
  @Override
  public void removeAllHotDealsBanners() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfRemoveAllHotDealsBanners.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfRemoveAllHotDealsBanners.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs the SELECT when observed and again after each write to
   * hot_deals_banners, emitting a freshly built list each time.
   */
  @Override
  public LiveData<List<HotDealsBannerEntity>> getHotDealsBanner() {
    final String _sql = "SELECT * FROM `hot_deals_banners`";
    // Zero bind arguments because the query has no placeholders. The statement is kept for the
    // LiveData's lifetime instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to hot_deals_banners trigger a reload, and false means the query is not wrapped
    // in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"hot_deals_banners"}, false, new Callable<List<HotDealsBannerEntity>>() {
      @Override
      public List<HotDealsBannerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<HotDealsBannerEntity> _result = new ArrayList<HotDealsBannerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HotDealsBannerEntity _item;
            _item = hotDealsBannerEntityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // Releases the query statement only when this callable is finalized, because every reload
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up each column by name for every row and copies its string into a new entity. A name
   * missing from the result gives index -1, and that field keeps the entity's default instead of
   * causing an error.
   */
  private HotDealsBannerEntity hotDealsBannerEntityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfProdCode = _cursor.getColumnIndex("prod_code");
    final int _cursorIndexOfProdName = _cursor.getColumnIndex("prod_name");
    final int _cursorIndexOfCurrency = _cursor.getColumnIndex("currency");
    final int _cursorIndexOfFullPrice = _cursor.getColumnIndex("full_price");
    final int _cursorIndexOfRegularPrice = _cursor.getColumnIndex("regular_price");
    final int _cursorIndexOfAdditionalTaxFee = _cursor.getColumnIndex("additional_tax_fee");
    final int _cursorIndexOfPriceWithoutTax = _cursor.getColumnIndex("price_without_tax");
    final int _cursorIndexOfBv = _cursor.getColumnIndex("bv");
    final int _cursorIndexOfDsp = _cursor.getColumnIndex("dsp");
    final int _cursorIndexOfImagefileName = _cursor.getColumnIndex("image_file_name");
    final int _cursorIndexOfCategoryId = _cursor.getColumnIndex("category_id");
    final int _cursorIndexOfParentCategoryId = _cursor.getColumnIndex("parent_category_id");
    final int _cursorIndexOfQuantity = _cursor.getColumnIndex("quantity");
    final int _cursorIndexOfPriceSchemeId = _cursor.getColumnIndex("price_scheme_id");
    final int _cursorIndexOfAvailableProducts = _cursor.getColumnIndex("available_products");
    final int _cursorIndexOfTna = _cursor.getColumnIndex("tna");
    final HotDealsBannerEntity _item;
    _item = new HotDealsBannerEntity();
    if (_cursorIndexOfProdCode != -1) {
      final String _tmpProdCode;
      // getString returns null for a NULL column, so a null stored by bind comes back as a null
      // field.
      _tmpProdCode = _cursor.getString(_cursorIndexOfProdCode);
      _item.setProdCode(_tmpProdCode);
    }
    if (_cursorIndexOfProdName != -1) {
      final String _tmpProdName;
      _tmpProdName = _cursor.getString(_cursorIndexOfProdName);
      _item.setProdName(_tmpProdName);
    }
    if (_cursorIndexOfCurrency != -1) {
      final String _tmpCurrency;
      _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
      _item.setCurrency(_tmpCurrency);
    }
    if (_cursorIndexOfFullPrice != -1) {
      final String _tmpFullPrice;
      _tmpFullPrice = _cursor.getString(_cursorIndexOfFullPrice);
      _item.setFullPrice(_tmpFullPrice);
    }
    if (_cursorIndexOfRegularPrice != -1) {
      final String _tmpRegularPrice;
      _tmpRegularPrice = _cursor.getString(_cursorIndexOfRegularPrice);
      _item.setRegularPrice(_tmpRegularPrice);
    }
    if (_cursorIndexOfAdditionalTaxFee != -1) {
      final String _tmpAdditionalTaxFee;
      _tmpAdditionalTaxFee = _cursor.getString(_cursorIndexOfAdditionalTaxFee);
      _item.setAdditionalTaxFee(_tmpAdditionalTaxFee);
    }
    if (_cursorIndexOfPriceWithoutTax != -1) {
      final String _tmpPriceWithoutTax;
      _tmpPriceWithoutTax = _cursor.getString(_cursorIndexOfPriceWithoutTax);
      _item.setPriceWithoutTax(_tmpPriceWithoutTax);
    }
    if (_cursorIndexOfBv != -1) {
      final String _tmpBv;
      _tmpBv = _cursor.getString(_cursorIndexOfBv);
      _item.setBv(_tmpBv);
    }
    if (_cursorIndexOfDsp != -1) {
      final String _tmpDsp;
      _tmpDsp = _cursor.getString(_cursorIndexOfDsp);
      _item.setDsp(_tmpDsp);
    }
    if (_cursorIndexOfImagefileName != -1) {
      final String _tmpImagefileName;
      _tmpImagefileName = _cursor.getString(_cursorIndexOfImagefileName);
      _item.setImagefileName(_tmpImagefileName);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final String _tmpCategoryId;
      _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
      _item.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfParentCategoryId != -1) {
      final String _tmpParentCategoryId;
      _tmpParentCategoryId = _cursor.getString(_cursorIndexOfParentCategoryId);
      _item.setParentCategoryId(_tmpParentCategoryId);
    }
    if (_cursorIndexOfQuantity != -1) {
      final String _tmpQuantity;
      _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
      _item.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfPriceSchemeId != -1) {
      final String _tmpPriceSchemeId;
      _tmpPriceSchemeId = _cursor.getString(_cursorIndexOfPriceSchemeId);
      _item.setPriceSchemeId(_tmpPriceSchemeId);
    }
    if (_cursorIndexOfAvailableProducts != -1) {
      final String _tmpAvailableProducts;
      _tmpAvailableProducts = _cursor.getString(_cursorIndexOfAvailableProducts);
      _item.setAvailableProducts(_tmpAvailableProducts);
    }
    if (_cursorIndexOfTna != -1) {
      final String _tmpTna;
      _tmpTna = _cursor.getString(_cursorIndexOfTna);
      _item.setTna(_tmpTna);
    }
    return _item;
  }
}
