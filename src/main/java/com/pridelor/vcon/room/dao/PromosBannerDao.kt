/*
 * Caches promo banners: LiveData reads, bulk saves that replace rows on key conflict, and a full
 * clear.
 */
package com.pridelor.vcon.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.PromosBannerEntity

@Dao
interface PromosBannerDao {
    @Query("SELECT * FROM PromosBanner")
    fun getPromosBanner(): LiveData<List<PromosBannerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePromosBanners(banners: List<PromosBannerEntity>)

    /**
     * SQLite matches table names without regard to case, so this empties the PromosBanner table.
     */
    @Query("DELETE FROM PromosBANNER")
    fun removeAllPromosBanners()

}
