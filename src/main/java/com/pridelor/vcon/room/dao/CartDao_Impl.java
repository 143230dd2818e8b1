/*
 * Stores cart rows in the SQLite table `cart` and reads them back as CartEntity objects, using the
 * Room database passed to the constructor. The constructor builds the statement holders once. Each
 * write method acquires its statement, runs it inside its own transaction, and releases it in a
 * finally block. Reads run a SELECT, walk the cursor and map each row through one shared
 * converter, so the column names in the INSERT, the UPDATE and the converter must stay in step.
 * getLiveCart instead hands the query to the invalidation tracker, which reruns it whenever the
 * cart table changes.
 */
package com.pridelor.vcon.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridelor.vcon.room.entity.CartEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CartDao with explicit SQL and binding. The insert and update use the same 24 columns
 * in the same order, so adding a column means changing both createQuery texts, both bind methods
 * and the converter together.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Database that owns every statement below; each transaction in this class begins and ends on
   * it.
   */
  private final RoomDatabase __db;
  /**
   * Writes a whole CartEntity, all 24 columns, with INSERT OR REPLACE; addProduct reuses this one
   * instance.
   */
  private final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;
  /**
   * Deletes by productCode only; the other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CartEntity> __deletionAdapterOfCartEntity;
  /**
   * Rewrites all 24 columns of the row whose productCode equals the entity's own code.
   */
  private final EntityDeletionOrUpdateAdapter<CartEntity> __updateAdapterOfCartEntity;
  /**
   * Each holder here wraps one fixed SQL text and hands out a compiled statement through acquire.
   * Callers must release it after use so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProducts;
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProductsPaid;
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllReservedProducts;
  private final SharedSQLiteStatement __preparedStmtOfUpdateDesiredQty;
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // replaces that row instead of raising an error.
        return "INSERT OR REPLACE INTO `cart` (`productCode`,`ProdName`,`Currency`,`FullPrice`,`AdditionalTaxFee`,`PriceWithoutTax`,`CUV`,`BV`,`DSP`,`ImageFileName`,`CategoryID`,`ParentCategoryID`,`FPRFlag`,`productVat`,`Qty`,`DesiredQuantity`,`priceSchemeId`,`availableProducts`,`regularPrice`,`tna`,`orderNo`,`notePayLater`,`defQuantity`,`inCartToPay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        // Each String field binds NULL when it is null, so a missing value is stored as SQL NULL
        // rather than as text. The index is the column's position in the INSERT: productCode is 1
        // and defQuantity is 23.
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
        if (value.getFullPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullPrice());
        }
        if (value.getAdditionalTaxFee() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdditionalTaxFee());
        }
        if (value.getPriceWithoutTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceWithoutTax());
        }
        if (value.getCuv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCuv());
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
        if (value.getImageFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageFileName());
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
        if (value.getFprFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFprFlag());
        }
        if (value.getProductVat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductVat());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuantity());
        }
        if (value.getDesiredQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDesiredQuantity());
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
        if (value.getRegularPrice() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegularPrice());
        }
        if (value.getTna() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTna());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrderNo());
        }
        if (value.getNotePayLater() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotePayLater());
        }
        if (value.getDefQuantity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDefQuantity());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. The value 1 is what
        // removeAllProductsPaid matches.
        final int _tmp;
        _tmp = value.getInCartToPay() ? 1 : 0;
        stmt.bindLong(24, _tmp);
      }
    };
    this.__deletionAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity carrying just its product code is enough to delete
        // the row.
        return "DELETE FROM `cart` WHERE `productCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        // A null code binds NULL, and `productCode = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getProdCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProdCode());
        }
      }
    };
    this.__updateAdapterOfCartEntity = new EntityDeletionOrUpdateAdapter<CartEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the 24 insert columns in the same order, and the 25th parameter is
        // the WHERE key. OR REPLACE lets the update overwrite a row it would clash with on a
        // unique key instead of aborting.
        return "UPDATE OR REPLACE `cart` SET `productCode` = ?,`ProdName` = ?,`Currency` = ?,`FullPrice` = ?,`AdditionalTaxFee` = ?,`PriceWithoutTax` = ?,`CUV` = ?,`BV` = ?,`DSP` = ?,`ImageFileName` = ?,`CategoryID` = ?,`ParentCategoryID` = ?,`FPRFlag` = ?,`productVat` = ?,`Qty` = ?,`DesiredQuantity` = ?,`priceSchemeId` = ?,`availableProducts` = ?,`regularPrice` = ?,`tna` = ?,`orderNo` = ?,`notePayLater` = ?,`defQuantity` = ?,`inCartToPay` = ? WHERE `productCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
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
        if (value.getFullPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullPrice());
        }
        if (value.getAdditionalTaxFee() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdditionalTaxFee());
        }
        if (value.getPriceWithoutTax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceWithoutTax());
        }
        if (value.getCuv() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCuv());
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
        if (value.getImageFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageFileName());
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
        if (value.getFprFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFprFlag());
        }
        if (value.getProductVat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductVat());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuantity());
        }
        if (value.getDesiredQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDesiredQuantity());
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
        if (value.getRegularPrice() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegularPrice());
        }
        if (value.getTna() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTna());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrderNo());
        }
        if (value.getNotePayLater() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNotePayLater());
        }
        if (value.getDefQuantity() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDefQuantity());
        }
        // This is the same 1/0 mapping as the insert adapter, so an entity updated with true still
        // matches the inCartToPay=1 filter.
        final int _tmp;
        _tmp = value.getInCartToPay() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        // Parameter 25 binds the product code again for the WHERE clause, so the row is located by
        // the entity's own code. An entity with a null code updates no row.
        if (value.getProdCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProdCode());
        }
      }
    };
    this.__preparedStmtOfRemoveAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllProductsPaid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose inCartToPay was bound as 1, meaning entities whose getInCartToPay()
        // returned true. Rows stored with 0 stay.
        final String _query = "DELETE FROM cart WHERE inCartToPay=1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllReservedProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE with no wildcards compares with the empty string. A row with orderNo 'A1' is
        // deleted and one with '' is kept. A row with NULL is also kept, because NULL NOT LIKE ''
        // yields NULL, not true.
        final String _query = "DELETE FROM cart WHERE orderNo NOT LIKE ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDesiredQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so desiredQuantity here names the
        // DesiredQuantity column used elsewhere. Parameter 1 is the new quantity and parameter 2
        // is the product code.
        final String _query = "UPDATE cart SET desiredQuantity=? WHERE productCode=?";
        return _query;
      }
    };
  }

  @Override
  public void addProduct(final CartEntity entity) {
    // Checks the calling context before the blocking write. Every method in this class except
    // getLiveCart makes this check.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeProduct(final CartEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's productCode and runs the DELETE. A code that is not in the table
      // deletes nothing and raises no error.
      __deletionAdapterOfCartEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCart(final List<CartEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure on any of them rolls back the
      // ones already written. An empty list commits with no change.
      __updateAdapterOfCartEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllProducts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProducts.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. Once this commits, LiveData from getLiveCart recomputes to an empty
      // list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllProducts.release(_stmt);
    }
  }

  @Override
  public void removeAllProductsPaid() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProductsPaid.acquire();
    __db.beginTransaction();
    try {
      // The transaction commits only when the delete returns normally; a thrown exception skips
      // setTransactionSuccessful and leaves the table unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllProductsPaid.release(_stmt);
    }
  }

  @Override
  public void removeAllReservedProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllReservedProducts.acquire();
    __db.beginTransaction();
    try {
      // Both kinds of rows with an empty orderNo survive, as described at the query text.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllReservedProducts.release(_stmt);
    }
  }

  @Override
  public void updateDesiredQty(final String desiredQty, final String prodCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDesiredQty.acquire();
    // Both arguments are bound on every call, which overwrites whatever a previous call left on
    // the reused statement. The binding happens before the transaction starts.
    int _argIndex = 1;
    if (desiredQty == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, desiredQty);
    }
    _argIndex = 2;
    // A null prodCode binds NULL, and productCode=NULL matches no row, so the call then changes
    // nothing.
    if (prodCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prodCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDesiredQty.release(_stmt);
    }
  }

  @Override
  public List<CartEntity> getCart() {
    final String _sql = "SELECT * FROM cart";
    // The second argument is the parameter count, 0 here. The query object comes from a shared
    // pool and is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag takes the cursor as it is, without copying it first, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartEntity _entityCursorConvertedItem = __entityCursorConverter_comQnetVconRoomEntityCartEntity(_cursor);
        _result.add(_entityCursorConvertedItem);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CartEntity>> getLiveCart() {
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns call whenever the cart table is invalidated by a committed write, such
    // as any write method above. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, false, new Callable<List<CartEntity>>() {
      @Override
      public List<CartEntity> call() throws Exception {
        // The query object is shared by every rerun of this callable, so it is not released here;
        // only the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartEntity _entityCursorConvertedItem = __entityCursorConverter_comQnetVconRoomEntityCartEntity(_cursor);
            _result.add(_entityCursorConvertedItem);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the garbage collector finalizes the callable, because
        // every recompute needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public CartEntity isInCart(final String prodCode) {
    final String _sql = "SELECT * FROM cart WHERE productCode=?";
    // Sized for the single productCode argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prodCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prodCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartEntity _result;
      // Only the first matching row is read, and with no match the result is null. So a null
      // return means the code is not in the table.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQnetVconRoomEntityCartEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new CartEntity by looking each column up by name. This lets
   * it serve any SELECT on cart, whatever the column order. The indexes are looked up again for
   * each row it converts.
   */
  private CartEntity __entityCursorConverter_comQnetVconRoomEntityCartEntity(
      final Cursor cursor) {
    final CartEntity entity = new CartEntity();
    final int indexProdCode = cursor.getColumnIndex("productCode");
    final int indexProdName = cursor.getColumnIndex("ProdName");
    final int indexCurrrency = cursor.getColumnIndex("Currency");
    final int indexFullPrice = cursor.getColumnIndex("FullPrice");
    final int indexAdditionalTaxFee = cursor.getColumnIndex("AdditionalTaxFee");
    final int indexPriceWithoutTax = cursor.getColumnIndex("PriceWithoutTax");
    final int indexCuv = cursor.getColumnIndex("CUV");
    final int indexBv = cursor.getColumnIndex("BV");
    final int indexDsp = cursor.getColumnIndex("DSP");
    final int indexImageFileName = cursor.getColumnIndex("ImageFileName");
    final int indexCategoryId = cursor.getColumnIndex("CategoryID");
    final int indexParentCategoryId = cursor.getColumnIndex("ParentCategoryID");
    final int indexFprFlag = cursor.getColumnIndex("FPRFlag");
    final int indexProductVat = cursor.getColumnIndex("productVat");
    final int indexQuantity = cursor.getColumnIndex("Qty");
    final int indexDesiredQuantity = cursor.getColumnIndex("DesiredQuantity");
    final int indexPriceSchemeId = cursor.getColumnIndex("priceSchemeId");
    final int indexAvailableProducts = cursor.getColumnIndex("availableProducts");
    final int indexRegularPrice = cursor.getColumnIndex("regularPrice");
    final int indexTna = cursor.getColumnIndex("tna");
    final int indexOrderNo = cursor.getColumnIndex("orderNo");
    final int indexNotePayLater = cursor.getColumnIndex("notePayLater");
    final int indexDefQuantity = cursor.getColumnIndex("defQuantity");
    final int indexInCartToPay = cursor.getColumnIndex("inCartToPay");
    // getColumnIndex gives -1 for a column absent from the result. That field is then left at
    // whatever value CartEntity's constructor set.
    if (indexProdCode != -1) {
      entity.setProdCode(cursor.getString(indexProdCode));
    }

    if (indexProdName != -1) {
      entity.setProdName(cursor.getString(indexProdName));
    }

    if (indexCurrrency != -1) {
      entity.setCurrrency(cursor.getString(indexCurrrency));
    }

    if (indexFullPrice != -1) {
      entity.setFullPrice(cursor.getString(indexFullPrice));
    }

    if (indexAdditionalTaxFee != -1) {
      entity.setAdditionalTaxFee(cursor.getString(indexAdditionalTaxFee));
    }

    if (indexPriceWithoutTax != -1) {
      entity.setPriceWithoutTax(cursor.getString(indexPriceWithoutTax));
    }

    if (indexCuv != -1) {
      entity.setCuv(cursor.getString(indexCuv));
    }

    if (indexBv != -1) {
      entity.setBv(cursor.getString(indexBv));
    }

    if (indexDsp != -1) {
      entity.setDsp(cursor.getString(indexDsp));
    }

    if (indexImageFileName != -1) {
      entity.setImageFileName(cursor.getString(indexImageFileName));
    }

    if (indexCategoryId != -1) {
      entity.setCategoryId(cursor.getString(indexCategoryId));
    }

    if (indexParentCategoryId != -1) {
      entity.setParentCategoryId(cursor.getString(indexParentCategoryId));
    }

    if (indexFprFlag != -1) {
      entity.setFprFlag(cursor.getString(indexFprFlag));
    }

    if (indexProductVat != -1) {
      entity.setProductVat(cursor.getString(indexProductVat));
    }

    if (indexQuantity != -1) {
      entity.setQuantity(cursor.getString(indexQuantity));
    }

    if (indexDesiredQuantity != -1) {
      entity.setDesiredQuantity(cursor.getString(indexDesiredQuantity));
    }

    if (indexPriceSchemeId != -1) {
      entity.setPriceSchemeId(cursor.getString(indexPriceSchemeId));
    }

    if (indexAvailableProducts != -1) {
      entity.setAvailableProducts(cursor.getString(indexAvailableProducts));
    }

    if (indexRegularPrice != -1) {
      entity.setRegularPrice(cursor.getString(indexRegularPrice));
    }

    if (indexTna != -1) {
      entity.setTna(cursor.getString(indexTna));
    }

    // orderNo comes back exactly as stored, including empty text, which is the value
    // removeAllReservedProducts keeps.
    if (indexOrderNo != -1) {
      entity.setOrderNo(cursor.getString(indexOrderNo));
    }

    if (indexNotePayLater != -1) {
      entity.setNotePayLater(cursor.getString(indexNotePayLater));
    }

    if (indexDefQuantity != -1) {
      entity.setDefQuantity(cursor.getString(indexDefQuantity));
    }

    // The stored integer turns back into a boolean: 1 reads as true and 0 as false. Any other
    // non-zero value also reads as true.
    if (indexInCartToPay != -1) {
      entity.setInCartToPay(cursor.getInt(indexInCartToPay) != 0);
    }

    return entity;
  }
}
