/*
 * Types the login Results element, adding nothing to BaseResults.
 */
package com.pridelor.api.data.vcon.login

import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Root

@Root(name = "Results", strict = false)
class LoginResults : BaseResults()
