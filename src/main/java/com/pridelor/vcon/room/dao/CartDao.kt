/*
 * Keeps the local Cart table: reads it once or as LiveData that re-emits on each table change,
 * inserts or replaces rows, and deletes single rows, all rows, or the rows holding one status
 * code.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.CartEntity

@Dao
interface CartDao {

    @Query("SELECT * FROM Cart")
    fun getCart() : List<CartEntity>

    @Query("SELECT * FROM Cart")
    fun getLiveCart() : LiveData<List<CartEntity>>

    /**
     * REPLACE means adding a product whose row already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProduct(entity: CartEntity)

    @Delete
    fun removeProduct(entity: CartEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateCart(list: List<CartEntity>)

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT* FROM Cart WHERE prodCode = :prodCode")
    fun isInCart(prodCode: String): CartEntity?

    @Query("UPDATE Cart SET desiredQty = :newQty WHERE prodCode = :prodCode")
    fun updateDesiredQty(newQty: String, prodCode: String)

    @Query("DELETE FROM Cart")
    fun removeAllProducts()

    @Query("DELETE FROM Cart WHERE status = 3")
    fun removeAllReservedProducts()

    @Query("DELETE FROM Cart WHERE status = 1")
    fun removeAllProductsPaid()
}
