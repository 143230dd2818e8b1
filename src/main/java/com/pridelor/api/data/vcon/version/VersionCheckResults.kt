/*
 * Reuses BaseResults unchanged as the Results element of a version check.
 */
package com.pridelor.api.data.vcon.version

import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Root

@Root(name = "Results", strict = false)
class VersionCheckResults: BaseResults() {
}
