/*
 * One PickupDetail entry of a collect-orders reply gives its id, creation time, QR link and
 * status, all read as raw text and null when absent.
 */
package com.pridelor.api.data.vcon.collection

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PickupDetail", strict = false)
class PickUpDetails {

    @field:Element(name = "PickupID", required = false)
    var pickupId: String? = null

    @field:Element(name = "CreatedTime", required = false)
    var createdTime: String? = null

    @field:Element(name = "QRLink", required = false)
    var qrLink: String? = null

    @field:Element(name = "Status", required = false)
    var status: String? = null

}
