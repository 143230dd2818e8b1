/*
 * Caches slider rows: observers get LiveData that re-emits on each change, saves replace rows with
 * a matching key, and one call clears the table.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.SliderEntity

@Dao
interface SliderDao {

    @Query("SELECT * FROM Slider")
    fun getSliders() : LiveData<List<SliderEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSliders(sliders: List<SliderEntity>)

    @Query("DELETE FROM Slider")
    fun removeAllSliders()
}
