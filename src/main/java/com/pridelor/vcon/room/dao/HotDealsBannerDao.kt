/*
 * Caches hot-deal banner rows: reads come back as LiveData that re-emits after each change, saving
 * a list replaces any row sharing a prodCode, and one call clears the table.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.HotDealsBannerEntity

@Dao
interface HotDealsBannerDao {
    @Query("SELECT * FROM HotDealsBanner")
    fun getHotDealsBanner(): LiveData<List<HotDealsBannerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHotDealsBanners(banners: List<HotDealsBannerEntity>)

    @Query("DELETE FROM HotDealsBanner")
    fun removeAllHotDealsBanners()

}
