/*
 * Holds pickup options: observed through LiveData and saved in bulk, where a row with an existing
 * description replaces the old one; nothing here deletes them.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.PickUpOptionsEntity

@Dao
interface PickUpOptionsDao {
    @Query("SELECT * FROM PickupOptions")
    fun getPickUpOptions(): LiveData<List<PickUpOptionsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePickUpOptions(options: List<PickUpOptionsEntity>)
}
