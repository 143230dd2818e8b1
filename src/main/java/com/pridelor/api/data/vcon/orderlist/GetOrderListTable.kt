/*
 * Holds one order row of the order list, bound field by field from a Table1 element by Simple XML.
 * Every value arrives as raw text, so dates, IDs and statuses are left unparsed for callers. Any
 * element missing from the row leaves its field null.
 */
package com.pridelor.api.data.vcon.orderlist

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetOrderListTable : BaseTable1() {

    @field:Element(name = "CNCNumber", required = false)
    var cncNo: String? = null

    @field:Element(name = "OwnerName", required = false)
    var ownerMaskedName: String? = null

    @field:Element(name = "Trandate", required = false)
    var tranDate: String? = null

    @field:Element(name = "PickupID", required = false)
    var pickupNum: String? = null

    @field:Element(name = "AuthorizedName", required = false)
    var authorizedMaskedName: String? = null

    @field:Element(name = "TCO", required = false)
    var tco: String? = null

    @field:Element(name = "AuthorizedTCO", required = false)
    var authorizedTCO: String? = null

    @field:Element(name = "ShipmentStatus", required = false)
    var shipmentStatus: String? = null

    @field:Element(name = "RecordID", required = false)
    var recordID: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNum: String? = null

    @field:Element(name = "CollectedBy", required = false)
    var collectedByIRID: String? = null

    @field:Element(name = "CollectedByFullName", required = false)
    var collectedByFullName: String? = null

    /**
     * Kept as the server's string; no date parsing happens here.
     */
    @field:Element(name = "CollectedDateTime", required = false)
    var collectionDate: String? = null

    @field:Element(name = "Status", required = false)
    var status: String? = null

    @field:Element(name = "StatusDescription", required = false)
    var statusDescription: String? = null

    @field:Element(name = "CollectionDesk", required = false)
    var collectionDesk: String? = null

    @field:Element(name = "ReceiptNum", required = false)
    var receiptNum: String? = null

    @field:Element(name = "DateAdded", required = false)
    var dateAdded: String? = null

    @field:Element(name = "DateAssigned", required = false)
    var dateAssigned: String? = null

    /**
     * Carries no XML annotation, so Simple XML skips it; it is local selection state that starts
     * false on every parsed row.
     */
    var itemSelected = false;
}
