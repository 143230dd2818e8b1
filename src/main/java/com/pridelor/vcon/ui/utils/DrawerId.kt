package com.pridelor.vcon.ui.utils

/**
 * Ids for the menus in the Drawer Layout
 */
object DrawerId {

    //===========================
    // Static Drawer Menu
    //===========================
    /**
     *  HOME - 1
        SHOP NOW - 2
        ORDER STATUS - 3
        CATALOGUE - 6
        FEEDBACK - 5
        LOGOUT - 4
     */

    //===============
    // Static Menu
    //===============
    const val HOME = 1L
    /**
     * Static menu ids are Long, while the dynamic and nav ids below are Int. Comparisons need
     * matching types.
     */
    const val SHOP_NOW = 2L
    const val ORDER_STATUS = 3L
    const val LOGOUT = 4L
    const val FEEDBACK = 5L
    const val CATALOGUE = 6L

    //=================
    // Dynamic Menu
    //=================

    const val DASH_MENU_SHOP_BY_CATEGORY = 5001
    /**
     * Dynamic ids start at 5001 so they stay apart from the single-digit static and nav ids.
     */
    const val DASH_MENU_SHOP_BY_BV = 5002
    const val DASH_MENU_SHOP_BY_RSP = 5003
    const val DASH_MENU_CLICK_AND_CARRY = 5004
    const val DASH_MENU_EVENT_MAP = 5005
    const val DASH_MENU_AUTHORIZATION_DETAILS = 5006
    const val DASH_MENU_ORDER_COLLECTION = 5007
    const val DASH_MENU_BARCODE_SCANNER =5008

    //=======================
    // Shop Now Activities
    //=======================
    const val G_AUTHORISATION = 2
    /**
     * Numbering is not in declaration order: collect is 1 and authorisation is 2.
     */
    const val G_COLLECT = 1
    const val G_MAGENTO = 3
    const val G_CNC = 4
    const val G_PROFILE = 5

    //==================
    // Nav Drawer Menu
    //==================
    const val M_HOME = 1
    const val M_SHOP_NOW = 2
    const val M_CART_AND_ORDER =3
    const val M_MY_VCON = 4
    const val M_PROFILE=5
    const val M_ORDER_STATUS=6
    /**
     * Feedback is 8 and logout is 7, so the values do not follow the listing order.
     */
    const val M_FEEDBACK=8
    const val M_LOGOUT=7
    const val M_CATALOGUE=9

    /**
     * Same value as M_SHOP_NOW, so both names identify the same menu entry.
     */
    const val M_SHOP =2



}
