/*
 * Stores and reads rows of the searchable_product table through Room's helpers. updateProducts
 * writes a list of entities in one transaction with a prepared INSERT OR REPLACE, and bind fills
 * its twenty placeholders from the entity getters. removeAllProducts empties the table in its own
 * transaction. Both read methods run the same SELECT *: one runs once on the calling thread, and
 * the other runs again each time Room's invalidation tracker reports a change to the table. Both
 * readers turn each cursor row into an entity through cursorToEntity, which matches columns by
 * name, so the column names in the insert and in cursorToEntity must stay in step.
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

import com.pridelor.vcon.room.entity.SearchableProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchableProductDao_Impl implements SearchableProductDao {
  private final RoomDatabase __db;

  /**
   * Holds one compiled insert statement that Room reuses for every entity in a list, calling bind
   * once per row.
   */
  private final EntityInsertionAdapter<SearchableProductEntity> insertionAdapter;

  private final SharedSQLiteStatement removeAllStatement;

  public SearchableProductDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.insertionAdapter = new EntityInsertionAdapter<SearchableProductEntity>(database) {
      @Override
      public String createQuery() {
        // A row whose key clashes with a stored one is replaced, not rejected, so inserting the
        // same product twice leaves one row with the newer values. The column order here fixes the
        // placeholder numbers that bind uses.
        return "INSERT OR REPLACE INTO `searchable_product` (`productCode`,`ProdName`,`Currency`,`regularPrice`,`FullPrice`,`AdditionalTaxFee`,`PriceWithoutTax`,`CUV`,`BV`,`DSP`,`ImageFileName`,`CategoryID`,`ParentCategoryID`,`FPRFlag`,`Qty`,`productVat`,`price_scheme_id`,`AvailableProducts`,`IsTNA`,`inCart`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchableProductEntity value) {
        // Each string field is bound by its 1-based position in the column list above. A null
        // getter result is stored as NULL, and cursorToEntity reads it back as null.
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
        if (value.getCurrrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrrency());
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegularPrice());
        }
        if (value.getFullPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullPrice());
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
        if (value.getCuv() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCuv());
        }
        if (value.getBv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBv());
        }
        if (value.getDsp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDsp());
        }
        if (value.getImageFileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageFileName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryId());
        }
        if (value.getParentCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentCategoryId());
        }
        if (value.getFprFlag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFprFlag());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuantity());
        }
        if (value.getProductVat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductVat());
        }
        if (value.getPriceSchemeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPriceSchemeId());
        }
        if (value.getAvailableProducts() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvailableProducts());
        }
        if (value.getTna() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTna());
        }
        // The boolean has no null case and is stored as an integer, 1 for true and 0 for false.
        stmt.bindLong(20, value.getInCart() ? 1L : 0L);
      }
    };
    this.removeAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `searchable_product`";
        return _query;
      }
    };
  }

  @Override
  public void updateProducts(final List<SearchableProductEntity> updates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows are written in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole list back. An empty list commits an empty
    // transaction and changes nothing.
    try {
      insertionAdapter.insert(updates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllProducts() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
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
  public LiveData<List<SearchableProductEntity>> getSearchableLiveProducts() {
    final String _sql = "SELECT * FROM searchable_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable while the LiveData is active, each time the tracker sees a change
    // to searchable_product, so observers get a fresh full list after every update or removal.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"searchable_product"}, false, new Callable<List<SearchableProductEntity>>() {
      @Override
      public List<SearchableProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchableProductEntity> _result = new ArrayList<SearchableProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(cursorToEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run reuses the same pooled query, so it cannot be released after one call. It
      // goes back to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SearchableProductEntity> getSearchableProducts() {
    final String _sql = "SELECT * FROM searchable_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData version, this runs once on the caller's thread and releases the pooled
    // query as soon as the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SearchableProductEntity> _result = new ArrayList<SearchableProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(cursorToEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up every column by name on each row, so the method works for any projection. A column
   * absent from the cursor gives index -1 and its setter is skipped, leaving the value the new
   * entity starts with. For example, a cursor holding only productCode and ProdName yields an
   * entity with just those two fields set.
   */
  private SearchableProductEntity cursorToEntity(Cursor cursor){
int productCode = cursor.getColumnIndex("productCode");
int productName = cursor.getColumnIndex("ProdName");
int currency = cursor.getColumnIndex("Currency");
int regularPrice = cursor.getColumnIndex("regularPrice");
int fullPrice = cursor.getColumnIndex("FullPrice");
int addTaxFee = cursor.getColumnIndex("AdditionalTaxFee");
int priceWithout = cursor.getColumnIndex("PriceWithoutTax");
int cuv = cursor.getColumnIndex("CUV");
int bv = cursor.getColumnIndex("BV");
int dsp = cursor.getColumnIndex("DSP");
int imageName = cursor.getColumnIndex("ImageFileName");
int categoryId = cursor.getColumnIndex("CategoryID");
int parentId = cursor.getColumnIndex("ParentCategoryID");
int fpr = cursor.getColumnIndex("FPRFlag");
int qty = cursor.getColumnIndex("Qty");
int productVat = cursor.getColumnIndex("productVat");
int priceId = cursor.getColumnIndex("price_scheme_id");
int availableProducts = cursor.getColumnIndex("AvailableProducts");
int isTna = cursor.getColumnIndex("IsTNA");
int inCart = cursor.getColumnIndex("inCart");

SearchableProductEntity entity = new SearchableProductEntity();
if(productCode != -1){
    entity.setProdCode(cursor.getString(productCode));
}
if(productName != -1){
    entity.setProdName(cursor.getString(productName));
}
if(currency != -1){
    entity.setCurrrency(cursor.getString(currency));
}
if(regularPrice != -1){
    entity.setRegularPrice(cursor.getString(regularPrice));
}
if(fullPrice != -1){
    entity.setFullPrice(cursor.getString(fullPrice));
}
if(addTaxFee != -1){
    entity.setAdditionalTaxFee(cursor.getString(addTaxFee));
}
if(priceWithout != -1){
    entity.setPriceWithoutTax(cursor.getString(priceWithout));
}
if(cuv != -1){
    entity.setCuv(cursor.getString(cuv));
}
if(bv != -1){
    entity.setBv(cursor.getString(bv));
}
if(dsp != -1){
    entity.setDsp(cursor.getString(dsp));
}
if(imageName != -1){
    entity.setImageFileName(cursor.getString(imageName));
}
if(categoryId != -1){
    entity.setCategoryId(cursor.getString(categoryId));
}
if(parentId != -1){
    entity.setParentCategoryId(cursor.getString(parentId));
}
if(fpr != -1){
    entity.setFprFlag(cursor.getString(fpr));
}
if(qty != -1){
    entity.setQuantity(cursor.getString(qty));
}
if(productVat != -1){
    entity.setProductVat(cursor.getString(productVat));
}
if(priceId != -1){
    entity.setPriceSchemeId(cursor.getString(priceId));
}
if(availableProducts != -1){
    entity.setAvailableProducts(cursor.getString(availableProducts));
}
if(isTna != -1){
    entity.setTna(cursor.getString(isTna));
}
// Any nonzero integer reads as true: 1 gives true and 0 gives false.
if(inCart != -1){
    entity.setInCart(cursor.getInt(inCart) != 0);
}
return entity;
}
}
