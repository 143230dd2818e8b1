// Stand-in for PersistentCookieJar's PersistentCookieJar: an okhttp3.CookieJar that keeps cookies in
// a CookieCache, writes the persistent ones through a CookiePersistor, drops expired ones and sends
// those that match the request URL.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: CookieCache,
    private val persistor: CookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
        // Unlike the library, this also deletes stored copies of session cookies.
        persistor.removeAll(cookies.filterNot { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.filter { it.expiresAt < now }
        if (expired.isNotEmpty()) {
            cache.removeAll(expired)
            persistor.removeAll(expired)
        }
        return cache.filter { it.matches(url) }
    }
}

/** One cookie replaces another with the same name, domain and path. */
internal val Cookie.key: String
    get() = "$domain|$path|$name"
