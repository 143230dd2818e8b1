// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps cookies in the app's
// "CookiePersistence" SharedPreferences, one entry per cookie in Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.key
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) : CookiePersistor {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    // Each key is "domain|path|name", so the URL a cookie is read back for comes from its key.
    override fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val (domain, path) = key.split("|", limit = 3)
        "https://$domain$path".toHttpUrlOrNull()?.let { Cookie.parse(it, value as String) }
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Unlike the library's hex-serialized cookies, entries here are Set-Cookie text.
        cookies.forEach { editor.putString(it.key, it.toString()) }
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(it.key) }
        editor.apply()
    }
}
