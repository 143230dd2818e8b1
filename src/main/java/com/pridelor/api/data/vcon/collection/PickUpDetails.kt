package com.pridelor.api.data.vcon.collection

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict mapping; any field may be null when the element is missing.
 */
@Root(name = "PickupDetail", strict = false)
class PickUpDetails {

    @Element(name = "PickupID", required = false)
    var pickupId: String? = null

    @Element(name = "CreatedTime", required = false)
    var createdTime: String? = null

    /**
     * The link is held as raw text and is never checked here.
     */
    @Element(name = "QRLink", required = false)
    var qrLink: String? = null

    @Element(name = "Status", required = false)
    var status: String? = null

}
