/*
 * Keeps the Product table: a LiveData read for observers, a blocking read for one-off use, a bulk
 * upsert and a full delete.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.SearchableProductEntity

@Dao
interface SearchableProductDao {
    @Query("SELECT * FROM Product")
    fun getSearchableLiveProducts(): LiveData<List<SearchableProductEntity>>

    /**
     * Runs blocking, so callers need a background thread unless the database allows main-thread
     * queries.
     */
    @Query("SELECT * FROM Product")
    fun getSearchableProducts(): List<SearchableProductEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateProducts(list: List<SearchableProductEntity>)

    @Query("DELETE FROM Product")
    fun removeAllProducts()
}
