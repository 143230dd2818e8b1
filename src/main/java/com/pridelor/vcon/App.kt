package com.pridelor.vcon

/**
 * Keys for stored preferences and intent extras; changing a value orphans data already saved under
 * the old key.
 */
const val PREFERENCES = "PREFERENCES"
const val COUNTRY_CODE = "COUNTRY_CODE"

const val IS_FIRST_RUN = "IS_FIRST_RUN"
const val IS_FIRST_PURCHASE = "IS_FIRST_PURCHASE"

const val RNF = "RNF"
const val TCO = "TCO"
const val IR_DOCUMENT = "IR_DOCUMENT"
const val IR_ID = "IRID"
const val NAME = "NAME"
const val COUNTRY = "Country"
const val DISCOUNT = "DISCOUNT"
const val IS_DEFAULT_PRODUCT_DETAILS = "IS_DEFAULT_PRODUCT_DETAILS"
const val DEFAULT_CONNECTION_ERROR_MSG = "DEFAULT_CONNECTION_ERROR_MSG"
const val DEFAULT_CATEGORY_TAB = "DEFAULT_CATEGORY_TAB"
const val CATALOGUE_URL = "CATALOGUE_URL"
const val MAGENTO_URL = "MAGENTO_URL"
const val TCO_COUNTRY = "TCO_COUNTRY"
const val AUTO_FILTER_BY = "AUTO_FILTER_BY"
const val RF_DONATION = "RF_DONATION"

const val IS_POPUP_BANNER_SHOWN = "IS_POPUP_BANNER_SHOWN"
const val IS_NOTIFICATIONS_ENABLED = "IS_NOTIFICATIONS_ENABLED"
const val PLAYER_ID = "PLAYER_ID"
const val NOTIFICATION_COUNT = "NOTIFICATION_COUNT"
/**
 * The stored key is "IMAGE_URL", not the constant's name, so senders and readers must both use
 * this constant.
 */
const val NOTIFICATION_IMAGE_URL = "IMAGE_URL"

const val URL_LOADED_CUSTOMTAB = "URL_LOADED_CUSTOMTAB"

const val MENU_HOME = "MENU_HOME"
const val MENU_FEEDBACK = "MENU_FEEDBACK"
const val MENU_CATALOGUE = "MENU_CATALOGUE"
const val MENU_ORDER_STATUS = "MENU_ORDER_STATUS"
const val MENU_SHOP_NOW = "MENU_SHOP_NOW"
const val MENU_SIGN_OUT = "MENU_SIGN_OUT"

/**
 * Declared var, unlike the others, so its value can be reassigned at runtime.
 */
var PROD_CODE_FROM_QRCODE = "PROD_CODE_FROM_QRCODE"
