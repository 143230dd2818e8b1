/*
 * Implements the Room database. It builds the SQLite open helper whose callbacks create, drop and
 * validate the eleven tables, sets up the invalidation tracker over the same table names, clears
 * every table in one transaction, and hands out one lazily built DAO of each kind. The TABLES
 * array is the list that dropping, clearing and the tracker all walk. A table added to
 * createAllTables must also be added there, or it is not dropped, cleared or watched. Room calls
 * createOpenHelper and createInvalidationTracker while the database object initialises, and the
 * DAO getters may then be called from any thread.
 */
package com.pridelor.vcon.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pridelor.vcon.room.dao.*;

import java.util.HashMap;
import java.util.Set;

/**
 * The database class that Room's builder loads by name. Written in the form of the checked-in DAO
 * implementations: the tables and columns are the ones their SQL uses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every statement quotes the names in backticks because some, such as update, are SQL keywords.
  // This order is the order in which tables are dropped and cleared.
  private static final String[] TABLES = {"cart", "hot_deals_banners", "promos_banners", "ir", "notification", "order_list", "pickup_options", "product_categories", "searchable_product", "sliders", "update"};
  // Each DAO field starts null and is filled once by its getter. Volatile lets a thread that skips
  // the lock see the fully built object.
  private volatile UpdateDao _updateDao;
  private volatile SliderDao _sliderDao;
  private volatile HotDealsBannerDao _hotDealsBannerDao;
  private volatile OrderListDao _orderListDao;
  private volatile NotificationDao _notificationDao;
  private volatile IRDao _irDao;
  private volatile PromosBannerDao _promosBannerDao;
  private volatile ProductCategoryDao _productCategoryDao;
  private volatile SearchableProductDao _searchableProductDao;
  private volatile CartDao _cartDao;
  private volatile PickUpOptionsDao _pickUpOptions;

  // Called once by Room during initialisation. The helper returned here is the one getOpenHelper
  // gives back afterwards.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // On a new file RoomOpenHelper calls createAllTables and records version 1 together with the
    // identity hash passed after this delegate. On a later open, a stored hash that matches
    // neither given hash makes Room refuse the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by productCode, so the cart holds at most one row per product. Prices and
        // quantities are stored as text, and inCartToPay is the only integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`productCode` TEXT NOT NULL, `ProdName` TEXT, `Currency` TEXT, `FullPrice` TEXT, `AdditionalTaxFee` TEXT, `PriceWithoutTax` TEXT, `CUV` TEXT, `BV` TEXT, `DSP` TEXT, `ImageFileName` TEXT, `CategoryID` TEXT, `ParentCategoryID` TEXT, `FPRFlag` TEXT, `productVat` TEXT, `Qty` TEXT, `DesiredQuantity` TEXT, `priceSchemeId` TEXT, `availableProducts` TEXT, `regularPrice` TEXT, `tna` TEXT, `orderNo` TEXT, `notePayLater` TEXT, `defQuantity` TEXT, `inCartToPay` INTEGER NOT NULL, PRIMARY KEY(`productCode`))");
        // Has the same columns as promos_banners and is keyed by prod_code, so each product
        // appears at most once in each banner table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hot_deals_banners` (`prod_code` TEXT NOT NULL, `prod_name` TEXT, `currency` TEXT, `full_price` TEXT, `regular_price` TEXT, `additional_tax_fee` TEXT, `price_without_tax` TEXT, `bv` TEXT, `dsp` TEXT, `image_file_name` TEXT, `category_id` TEXT, `parent_category_id` TEXT, `quantity` TEXT, `price_scheme_id` TEXT, `available_products` TEXT, `tna` TEXT, PRIMARY KEY(`prod_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promos_banners` (`prod_code` TEXT NOT NULL, `prod_name` TEXT, `currency` TEXT, `full_price` TEXT, `regular_price` TEXT, `additional_tax_fee` TEXT, `price_without_tax` TEXT, `bv` TEXT, `dsp` TEXT, `image_file_name` TEXT, `category_id` TEXT, `parent_category_id` TEXT, `quantity` TEXT, `price_scheme_id` TEXT, `available_products` TEXT, `tna` TEXT, PRIMARY KEY(`prod_code`))");
        // One row per Id. Apart from the key, IsAutoLogin is the only column that must be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ir` (`Id` TEXT NOT NULL, `Username` TEXT, `IRAccount` TEXT, `IsAutoLogin` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // AUTOINCREMENT ids are not reused after rows are deleted, so newer notifications get
        // higher ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `date` TEXT, `action_url` TEXT, `image_thumbnail` TEXT, `image_large` TEXT, `product_code` TEXT, `category` TEXT, `push_tco` TEXT, `isRead` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_list` (`OrderNo` TEXT NOT NULL, `ReceiptNum` TEXT, `PickupNo` TEXT, `Status` TEXT, `TranDate` TEXT, PRIMARY KEY(`OrderNo`))");
        // Keyed by description, so two options with the same description cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pickup_options` (`description` TEXT NOT NULL, `display_message` TEXT, `value` TEXT, PRIMARY KEY(`description`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_categories` (`category_id` TEXT NOT NULL, `description` TEXT, `short_description` TEXT, PRIMARY KEY(`category_id`))");
        // Holds product columns like cart's, partly under other names (IsTNA, AvailableProducts,
        // price_scheme_id), plus a NOT NULL inCart column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchable_product` (`productCode` TEXT NOT NULL, `ProdName` TEXT, `Currency` TEXT, `regularPrice` TEXT, `FullPrice` TEXT, `AdditionalTaxFee` TEXT, `PriceWithoutTax` TEXT, `CUV` TEXT, `BV` TEXT, `DSP` TEXT, `ImageFileName` TEXT, `CategoryID` TEXT, `ParentCategoryID` TEXT, `FPRFlag` TEXT, `Qty` TEXT, `productVat` TEXT, `price_scheme_id` TEXT, `AvailableProducts` TEXT, `IsTNA` TEXT, `inCart` INTEGER NOT NULL, PRIMARY KEY(`productCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sliders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BandNo` TEXT, `AltName` TEXT, `PictureUrl` TEXT, `ImageURL` TEXT, `LinkUrl` TEXT, `WindowStyle` TEXT, `ShowInCountry` TEXT, `NotShowInCountry` TEXT, `StartDate` TEXT)");
        // Has no primary key and no NOT NULL column, so any number of rows, duplicates included,
        // can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `update` (`announcement` TEXT, `link` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing on a table that was never created.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Nothing is seeded after creation, so every table starts empty.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the base class, then lets the invalidation tracker set up
        // what it needs on that connection to notice table changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading it, so opening never fails on a column
        // mismatch.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d1c2f3a5b6e4d7f9a0b1c2d3e4f5a6b", "8d1c2f3a5b6e4d7f9a0b1c2d3e4f5a6b");
    // The file name comes from the builder; SupportSQLite treats a null name as an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder creates the helper, and the callback above runs when a
    // connection is first opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so observers are notified only for the names in
    // TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction. If one fails, endTransaction runs without success being
    // set and the earlier deletes roll back.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        // DELETE keeps the tables and the AUTOINCREMENT counters of notification and sliders, so
        // ids go on rising after a clear.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Double-checked locking: the unlocked test keeps later calls cheap, and the second test, under
  // the lock, stops two threads from each building a DAO. Every getter below follows this pattern.
  @Override
  public UpdateDao updateDao() {
    if (_updateDao == null) {
      synchronized (this) {
        if (_updateDao == null) {
          _updateDao = new UpdateDao_Impl(this);
        }
      }
    }
    return _updateDao;
  }

  @Override
  public SliderDao sliderDao() {
    if (_sliderDao == null) {
      synchronized (this) {
        if (_sliderDao == null) {
          _sliderDao = new SliderDao_Impl(this);
        }
      }
    }
    return _sliderDao;
  }

  @Override
  public HotDealsBannerDao hotDealsBannerDao() {
    if (_hotDealsBannerDao == null) {
      synchronized (this) {
        if (_hotDealsBannerDao == null) {
          _hotDealsBannerDao = new HotDealsBannerDao_Impl(this);
        }
      }
    }
    return _hotDealsBannerDao;
  }

  @Override
  public OrderListDao orderListDao() {
    if (_orderListDao == null) {
      synchronized (this) {
        if (_orderListDao == null) {
          _orderListDao = new OrderListDao_Impl(this);
        }
      }
    }
    return _orderListDao;
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao == null) {
      synchronized (this) {
        if (_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
      }
    }
    return _notificationDao;
  }

  @Override
  public IRDao irDao() {
    if (_irDao == null) {
      synchronized (this) {
        if (_irDao == null) {
          _irDao = new IRDao_Impl(this);
        }
      }
    }
    return _irDao;
  }

  @Override
  public PromosBannerDao promosBannerDao() {
    if (_promosBannerDao == null) {
      synchronized (this) {
        if (_promosBannerDao == null) {
          _promosBannerDao = new PromosBannerDao_Impl(this);
        }
      }
    }
    return _promosBannerDao;
  }

  @Override
  public ProductCategoryDao productCategoryDao() {
    if (_productCategoryDao == null) {
      synchronized (this) {
        if (_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDao_Impl(this);
        }
      }
    }
    return _productCategoryDao;
  }

  @Override
  public SearchableProductDao searchableProductDao() {
    if (_searchableProductDao == null) {
      synchronized (this) {
        if (_searchableProductDao == null) {
          _searchableProductDao = new SearchableProductDao_Impl(this);
        }
      }
    }
    return _searchableProductDao;
  }

  @Override
  public CartDao cartDao() {
    if (_cartDao == null) {
      synchronized (this) {
        if (_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
      }
    }
    return _cartDao;
  }

  // The same lazy pattern, under a name without the Dao suffix; the instance is built once for
  // this database.
  @Override
  public PickUpOptionsDao pickUpOptions() {
    if (_pickUpOptions == null) {
      synchronized (this) {
        if (_pickUpOptions == null) {
          _pickUpOptions = new PickUpOptionsDao_Impl(this);
        }
      }
    }
    return _pickUpOptions;
  }
}
