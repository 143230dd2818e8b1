/*
 * Reuses BaseResults under the Results tag; unknown children are skipped.
 */
package com.pridelor.api.data.mobile.login

import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Root

@Root(name = "Results", strict = false)
class RegisterCheckResults: BaseResults()
