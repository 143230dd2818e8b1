/*
 * Caches product categories: LiveData reads that re-emit after each change, a bulk insert that
 * replaces rows on key conflict, and a call that empties the table.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.ProductCategoryEntity

@Dao
interface ProductCategoryDao {
    @Query("SELECT * FROM ProductCategory")
    fun getCategories(): LiveData<List<ProductCategoryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveProductCategories(categories: List<ProductCategoryEntity>)

    @Query("DELETE FROM ProductCategory")
    fun removeAllProductCategories()
}
