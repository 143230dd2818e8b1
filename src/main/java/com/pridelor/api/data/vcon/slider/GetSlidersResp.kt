package com.pridelor.api.data.vcon.slider

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

//<?xml version="1.0" encoding="utf-8"?>
//<NewDataSet>
//<Results>
//<Code>0</Code>
//<Message />
//</Results>
//<Table>
//<StartDate>2014-01-29T11:30:00.000+04:00</StartDate>
//<BandNo>0</BandNo>
//<ActionURL>...</ActionURL>
//<ImageURL>...</ImageURL>
//<AltName>GoMobile.  One heck of a deal</AltName>
//<ProductCategory>BiggestOpportunity</ProductCategory>
//<ProductCode>MD-ELITE-BASIC</ProductCode>
//<LinkUrl />
//<PictureUrl />
//<WindowStyle>Both</WindowStyle>
//<ShowInCountry />
//<NotShowInCountry />
//</Table>

@Root(name = "NewDataSet", strict = false)
class GetSlidersResp {

    /**
     * Results stays null when the element is absent, because it is not required.
     */
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Inline means each Table element sits directly under NewDataSet with no wrapping list
     * element. Every repeated Table becomes one entry in order.
     */
    @field:ElementList(name = "Table", inline = true, required = false)
    var table: List<GetSlidersTable>? = null

    /**
     * Persister.read throws when the root is not NewDataSet.
     */
    class GetSlidersRespDeserializer : ResponseDeserializable<GetSlidersResp> {
        override fun deserialize(content: String) = Persister().read(GetSlidersResp::class.java, content)
    }
}
