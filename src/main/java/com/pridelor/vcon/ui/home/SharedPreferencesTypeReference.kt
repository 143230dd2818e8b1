package com.pridelor.vcon.ui.home

import android.content.SharedPreferences

import org.kodein.di.TypeReference

/**
 * Kodein type token whose superclass signature records SharedPreferences as its type argument.
 */
class SharedPreferencesTypeReference : TypeReference<SharedPreferences>()
