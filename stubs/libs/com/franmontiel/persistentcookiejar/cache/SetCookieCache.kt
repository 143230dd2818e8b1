// Stand-in for PersistentCookieJar's SetCookieCache: an in-memory CookieCache where a new cookie
// replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache

import com.franmontiel.persistentcookiejar.key
import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        // Unlike the library, secure and hostOnly do not tell cookies apart here.
        cookies.forEach { this.cookies[it.key] = it }
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        cookies.forEach { this.cookies.remove(it.key) }
    }

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
