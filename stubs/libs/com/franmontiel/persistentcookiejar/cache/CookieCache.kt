// Stand-in for PersistentCookieJar's CookieCache: the cookies a PersistentCookieJar holds in memory.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : Iterable<Cookie> {
    fun addAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
}
