/*
 * Holds one Table1 row of the authorized-orders reply, adding order, status and party fields as
 * nullable strings to what BaseTable1 maps.
 */
package com.pridelor.api.data.vcon.authorizedorders

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets a row carry elements not declared here without failing the parse; each
 * missing element just leaves its field null.
 */
@Root(name = "Table1", strict = false)
class GetAuthorizedOrdersTable : BaseTable1() {
    /**
     * Reads the AuthorizedName element; only the Kotlin property name differs from the XML.
     */
    @field:Element(name = "AuthorizedName", required = false)
    var authorizedMaskedName: String? = null

    @field:Element(name = "AuthorizedTCO", required = false)
    var authorizedTCO: String? = null

    @field:Element(name = "CNCNumber", required = false)
    var cncNo: String? = null

    /**
     * Dates arrive as raw text and stay unparsed, so any formatting or comparison is up to the
     * caller.
     */
    @field:Element(name = "DateAdded", required = false)
    var dateAdded: String? = null

    @field:Element(name = "DateAssigned", required = false)
    var dateAssigned: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    @field:Element(name = "OwnerName", required = false)
    var ownerMaskedName: String? = null

    @field:Element(name = "ReceiptNum", required = false)
    var receiptNum: String? = null

    @field:Element(name = "RecordID", required = false)
    var recordID: String? = null

    @field:Element(name = "ShipmentStatus", required = false)
    var shipmentStatus: String? = null

    @field:Element(name = "Status", required = false)
    var status: String? = null

    @field:Element(name = "StatusDescription", required = false)
    var statusDescription: String? = null

    @field:Element(name = "TCO", required = false)
    var tco: String? = null

    /**
     * The element name must match exactly, including the lowercase d in Trandate; otherwise this
     * stays null.
     */
    @field:Element(name = "Trandate", required = false)
    var tranDate: String? = null
}
