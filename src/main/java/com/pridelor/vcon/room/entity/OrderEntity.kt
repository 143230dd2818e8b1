/*
 * One order row in the OrderList table, keyed by orderNum, built from API rows through fromList.
 */
package com.pridelor.vcon.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable

@Entity(tableName = "OrderList")
class OrderEntity {
    @PrimaryKey
    var orderNum: String = ""
    var receiptNum: String = ""
    var pickupNum: String = ""
    var status: String = ""
    var tranDate: String = ""

    companion object {
        /**
         * Maps API rows one to one, keeping their order and replacing each null field with an
         * empty string so every column stays non-null.
         */
        fun fromList(list: List<GetOrderListTable>): List<OrderEntity> {
            return list.map {
                OrderEntity().apply {
                    orderNum = it.orderNum ?: ""
                    receiptNum = it.receiptNum ?: ""
                    pickupNum = it.pickupNum ?: ""
                    status = it.status ?: ""
                    tranDate = it.tranDate ?: ""
                }
            }
        }
    }
}
