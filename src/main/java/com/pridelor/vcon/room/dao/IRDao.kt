/*
 * Stores IR account rows: a blocking read of all rows, an insert that overwrites a row with the
 * same id, and an auto-login flag update by id.
 */
package com.pridelor.vcon.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pridelor.vcon.room.entity.IREntity

@Dao
interface IRDao {
    @Query("SELECT * FROM IR")
    fun getIr() : List<IREntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addIR(entity: IREntity)

    @Query("UPDATE IR SET isAutoLogin = :value WHERE id = :irid ")
    fun updateIsAutoLogin(value: Boolean, irid : String)
}
