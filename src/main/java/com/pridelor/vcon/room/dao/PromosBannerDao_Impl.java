/*
 * Caches promotional banner products in the promos_banners table of a Room database.
 * savePromosBanners writes a list of sixteen-column rows through an insert-or-replace adapter,
 * removeAllPromosBanners clears the table, and getPromosBanner serves the whole table as LiveData
 * that reloads through the private converter after each write. Every column, including the price
 * and quantity fields, is bound with bindString and read back with getString. Insert and delete
 * run in separate transactions, so clearing and then saving is not a single atomic replacement.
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

import com.pridelor.vcon.room.entity.PromosBannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PromosBannerDao_Impl implements PromosBannerDao {
  /**
   * Database behind the two statements, both write transactions and the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per entity and is reused by every call to savePromosBanners.
   */
  private final EntityInsertionAdapter<PromosBannerEntity> __insertionAdapterOfPromosBannerEntity;

  /**
   * Compiled once and lent out for each call of removeAllPromosBanners.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPromosBanners;

  public PromosBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromosBannerEntity = new EntityInsertionAdapter<PromosBannerEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; each column's position in this list is the
        // index bind uses, so adding or reordering a column means changing both this string and
        // bind.
        return "INSERT OR REPLACE INTO `promos_banners` (`prod_code`,`prod_name`,`currency`,`full_price`,`regular_price`,`additional_tax_fee`,`price_without_tax`,`bv`,`dsp`,`image_file_name`,`category_id`,`parent_category_id`,`quantity`,`price_scheme_id`,`available_products`,`tna`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromosBannerEntity value) {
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
        // The price fields are strings on the entity and are bound as text, not as numbers.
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
        // Placeholder 10 is the image_file_name column, filled from getImagefileName; the
        // spellings differ, so a rename must touch both.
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
        // quantity, price_scheme_id, available_products and tna are likewise bound as text.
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
    this.__preparedStmtOfRemoveAllPromosBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `promos_banners`";
        return _query;
      }
    };
  }

  @Override
  public void savePromosBanners(final List<PromosBannerEntity> updates) {
    // Room check that comes before beginning the blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; if any row throws, setTransactionSuccessful
      // is never reached and endTransaction rolls back the rows already written in this call.
      __insertionAdapterOfPromosBannerEntity.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllPromosBanners() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction so the finally block can always
    // release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPromosBanners.acquire();
    __db.beginTransaction();
    try {
      // The deleted row count is ignored; an empty table just deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so a failing delete still returns the statement.
      __preparedStmtOfRemoveAllPromosBanners.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PromosBannerEntity>> getPromosBanner() {
    final String _sql = "SELECT * FROM `promos_banners`";
    // Pooled query with no bind arguments, kept alive across reruns of the callable and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on a background thread whenever promos_banners is written while observed, such as
    // after savePromosBanners or removeAllPromosBanners commits; false means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promos_banners"}, false, new Callable<List<PromosBannerEntity>>() {
      @Override
      public List<PromosBannerEntity> call()
          throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity matches the row count, so filling the list needs no regrowth; zero rows give
          // an empty list.
          final List<PromosBannerEntity> _result = new ArrayList<PromosBannerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comQnetVconRoomEntityPromosBannerEntity(_cursor));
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
   * Called once per row, this repeats all sixteen column lookups for each row and then copies each
   * present column into a fresh entity.
   */
  private PromosBannerEntity __entityCursorConverter_comQnetVconRoomEntityPromosBannerEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for any column not in the result set; the checks below depend on
    // that value.
    final int _cursorIndexOfProductCode = cursor.getColumnIndex("prod_code");
    final int _cursorIndexOfProductName = cursor.getColumnIndex("prod_name");
    final int _cursorIndexOfCurrency = cursor.getColumnIndex("currency");
    final int _cursorIndexOfFullPrice = cursor.getColumnIndex("full_price");
    final int _cursorIndexOfRegularPrice = cursor.getColumnIndex("regular_price");
    final int _cursorIndexOfAdditionalTaxFee = cursor.getColumnIndex("additional_tax_fee");
    final int _cursorIndexOfPriceWithoutTax = cursor.getColumnIndex("price_without_tax");
    final int _cursorIndexOfBv = cursor.getColumnIndex("bv");
    final int _cursorIndexOfDsp = cursor.getColumnIndex("dsp");
    final int _cursorIndexOfImagefileName = cursor.getColumnIndex("image_file_name");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("category_id");
    final int _cursorIndexOfParentCategoryId = cursor.getColumnIndex("parent_category_id");
    final int _cursorIndexOfQuantity = cursor.getColumnIndex("quantity");
    final int _cursorIndexOfPriceSchemeId = cursor.getColumnIndex("price_scheme_id");
    final int _cursorIndexOfAvailableProducts = cursor.getColumnIndex("available_products");
    final int _cursorIndexOfTna = cursor.getColumnIndex("tna");

    final PromosBannerEntity _entity = new PromosBannerEntity();

    final String _tmpProductCode;
    // When a column is absent, its setter is skipped and the field keeps the entity's default; a
    // NULL column still calls the setter, with null.
    if (_cursorIndexOfProductCode != -1) {
      _tmpProductCode = cursor.getString(_cursorIndexOfProductCode);
      _entity.setProdCode(_tmpProductCode);
    }

    final String _tmpProductName;
    if (_cursorIndexOfProductName != -1) {
      _tmpProductName = cursor.getString(_cursorIndexOfProductName);
      _entity.setProdName(_tmpProductName);
    }

    final String _tmpCurrency;
    if (_cursorIndexOfCurrency != -1) {
      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
      _entity.setCurrency(_tmpCurrency);
    }

    final String _tmpFullPrice;
    if (_cursorIndexOfFullPrice != -1) {
      _tmpFullPrice = cursor.getString(_cursorIndexOfFullPrice);
      _entity.setFullPrice(_tmpFullPrice);
    }

    final String _tmpRegularPrice;
    if (_cursorIndexOfRegularPrice != -1) {
      _tmpRegularPrice = cursor.getString(_cursorIndexOfRegularPrice);
      _entity.setRegularPrice(_tmpRegularPrice);
    }

    final String _tmpAdditionalTaxFee;
    if (_cursorIndexOfAdditionalTaxFee != -1) {
      _tmpAdditionalTaxFee = cursor.getString(_cursorIndexOfAdditionalTaxFee);
      _entity.setAdditionalTaxFee(_tmpAdditionalTaxFee);
    }

    final String _tmpPriceWithoutTax;
    if (_cursorIndexOfPriceWithoutTax != -1) {
      _tmpPriceWithoutTax = cursor.getString(_cursorIndexOfPriceWithoutTax);
      _entity.setPriceWithoutTax(_tmpPriceWithoutTax);
    }

    final String _tmpBv;
    if (_cursorIndexOfBv != -1) {
      _tmpBv = cursor.getString(_cursorIndexOfBv);
      _entity.setBv(_tmpBv);
    }

    final String _tmpDsp;
    if (_cursorIndexOfDsp != -1) {
      _tmpDsp = cursor.getString(_cursorIndexOfDsp);
      _entity.setDsp(_tmpDsp);
    }

    final String _tmpImagefileName;
    if (_cursorIndexOfImagefileName != -1) {
      _tmpImagefileName = cursor.getString(_cursorIndexOfImagefileName);
      _entity.setImagefileName(_tmpImagefileName);
    }

    final String _tmpCategoryId;
    if (_cursorIndexOfCategoryId != -1) {
      _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
      _entity.setCategoryId(_tmpCategoryId);
    }

    final String _tmpParentCategoryId;
    if (_cursorIndexOfParentCategoryId != -1) {
      _tmpParentCategoryId = cursor.getString(_cursorIndexOfParentCategoryId);
      _entity.setParentCategoryId(_tmpParentCategoryId);
    }

    final String _tmpQuantity;
    if (_cursorIndexOfQuantity != -1) {
      _tmpQuantity = cursor.getString(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }

    final String _tmpPriceSchemeId;
    if (_cursorIndexOfPriceSchemeId != -1) {
      _tmpPriceSchemeId = cursor.getString(_cursorIndexOfPriceSchemeId);
      _entity.setPriceSchemeId(_tmpPriceSchemeId);
    }

    final String _tmpAvailableProducts;
    if (_cursorIndexOfAvailableProducts != -1) {
      _tmpAvailableProducts = cursor.getString(_cursorIndexOfAvailableProducts);
      _entity.setAvailableProducts(_tmpAvailableProducts);
    }

    final String _tmpTna;
    if (_cursorIndexOfTna != -1) {
      _tmpTna = cursor.getString(_cursorIndexOfTna);
      _entity.setTna(_tmpTna);
    }

    // The entity carries whatever subset of the sixteen fields the cursor supplied.
    return _entity;
  }
}
