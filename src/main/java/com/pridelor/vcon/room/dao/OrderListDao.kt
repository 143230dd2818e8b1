/*
 * Caches the order list: LiveData reads that re-emit on change, a bulk save that overwrites rows
 * by orderNum, and a full delete.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.OrderEntity

@Dao
interface OrderListDao {
    @Query("SELECT * FROM OrderList")
    fun getOrder() : LiveData<List<OrderEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOrderList(orders: List<OrderEntity>)

    @Query("DELETE FROM OrderList")
    fun deleteAll()
}
