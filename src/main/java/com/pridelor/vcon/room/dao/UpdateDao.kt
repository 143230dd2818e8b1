/*
 * Stores update rows: read as LiveData that re-emits after changes, and saved in bulk with
 * replacement on key conflict; nothing here deletes them.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.UpdateEntity

@Dao
interface UpdateDao {

    @Query("SELECT * FROM UpdateTable")
    fun getUpdates() : LiveData<List<UpdateEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUpdates(updates: List<UpdateEntity>)

}
