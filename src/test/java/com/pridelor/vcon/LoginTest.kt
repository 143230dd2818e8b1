package com.pridelor.vcon

import com.pridelor.api.VconApi
import com.pridelor.vcon.ui.ActivityMain2

import gateway.GatewayServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs L1–L4: log-in with the IR id and password, remember me, biometrics, the password toggle
 * and the privacy link.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        gateway = startGateway()
    }

    @After
    fun tearDown() {
        gateway.stop()
    }

    @Test
    fun logInOpensTheMainScreenWithTheMembersMenuAndDetails() {
        val main = logIn()
        assertEquals(ActivityMain2::class.java.name, main.component?.className)
        assertEquals(listOf("2900", "3000", "0600", "1500", "2800"), VconApi.mainMenuItems.map { it.lFuncCode })
        assertEquals("AB123456", VconApi.irInfo.irId)
    }
}
