/*
 * Holds text for two collection options, self and third party, each as a _T1 and _T2 element pair,
 * and any element absent from the XML leaves its property null.
 */
package com.pridelor.api.data.vcon.collection

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "CollectionTerms", strict = false)
class CollectionTerms {

    @field:Element(name = "SelfCollection_T1", required = false)
    var labelSelfCol: String? = null

    @field:Element(name = "SelfCollection_T2", required = false)
    var contentSelfCol: String? = null

    @field:Element(name = "ThirdPartyCollection_T1", required = false)
    var labelThirdPartyCol: String? = null

    @field:Element(name = "ThirdPartyCollection_T2", required = false)
    var contentThirdPartyCol: String? = null

}
