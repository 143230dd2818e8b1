/*
 * Declares the Room database as an abstract class whose implementation Room generates, with one
 * accessor per DAO. Callers such as the cart repository get each DAO through one database instance
 * instead of building their own.
 */
package com.pridelor.vcon.room

import androidx.room.RoomDatabase

import com.pridelor.vcon.room.dao.CartDao
import com.pridelor.vcon.room.dao.HotDealsBannerDao
import com.pridelor.vcon.room.dao.IRDao
import com.pridelor.vcon.room.dao.NotificationDao
import com.pridelor.vcon.room.dao.OrderListDao
import com.pridelor.vcon.room.dao.PickUpOptionsDao
import com.pridelor.vcon.room.dao.ProductCategoryDao
import com.pridelor.vcon.room.dao.PromosBannerDao
import com.pridelor.vcon.room.dao.SearchableProductDao
import com.pridelor.vcon.room.dao.SliderDao
import com.pridelor.vcon.room.dao.UpdateDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun updateDao(): UpdateDao
    abstract fun sliderDao(): SliderDao
    abstract fun hotDealsBannerDao(): HotDealsBannerDao
    abstract fun orderListDao(): OrderListDao
    abstract fun notificationDao(): NotificationDao
    abstract fun irDao(): IRDao
    abstract fun promosBannerDao(): PromosBannerDao
    abstract fun productCategoryDao(): ProductCategoryDao
    abstract fun searchableProductDao(): SearchableProductDao
    abstract fun cartDao(): CartDao
    /**
     * This accessor lacks the Dao suffix of its neighbours, and the cart repository calls it by
     * this name to read pickup options.
     */
    abstract fun pickUpOptions(): PickUpOptionsDao
}
