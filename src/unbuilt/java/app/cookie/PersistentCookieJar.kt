package app.cookie

import app.diskcache.CacheSnapshot
import app.diskcache.SizedPool
import app.filesystem.DiskFileSystem
import app.okhttp.OkHttpCompat
import app.tasks.TaskQueue
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.internal.cache.a_2
import okhttp3.internal.cache.b
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.buffer

class PersistentCookieJar(@JvmField val cacheDirectory: File?) : CookieJar {

    @JvmField
    val cookieStore = ConcurrentHashMap<String, ConcurrentHashMap<String, Cookie>>()

    @JvmField
    val maxSize: Long = Int.MAX_VALUE.toLong()

    @JvmField
    var diskCache: b? = null

    companion object {

        @JvmStatic
        fun cookieKey(cookie: Cookie): String {
            return cookie.name + "; " + cookie.domain + "; " + cookie.path + "; " + cookie.secure
        }

        @JvmStatic
        fun filterValidCookies(url: HttpUrl, cookies: Map<String, Cookie>): List<Cookie> {
            val list = ArrayList<Cookie>()
            for (cookie in cookies.values) {
                if (cookie.matches(url) && cookie.expiresAt > System.currentTimeMillis()) {
                    list.add(cookie)
                }
            }
            return Collections.unmodifiableList(list)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readCookies(url: HttpUrl, source: Source): ArrayList<Cookie?> {
            val list = ArrayList<Cookie?>()
            try {
                val buffer = source.buffer()
                val count = buffer.readInt()
                for (i in 0 until count) {
                    list.add(Cookie.parse(url, buffer.readUtf8LineStrict()))
                }
            } finally {
                source.close()
            }
            return list
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeCookies(editor: a_2, cookies: ConcurrentHashMap<String, Cookie>) {
            val buffer = editor.d(0).buffer()
            buffer.writeInt(cookies.size)
            for (cookie in cookies.values) {
                buffer.writeUtf8(cookie.toString()).writeByte(10)
            }
            buffer.close()
        }
    }

    // From OkHttp 4.3.0 the cache is built directly; older versions go through the "create" factory by reflection.
    fun getCache(): b? {
        val directory = cacheDirectory
        if (directory != null && diskCache == null) {
            val versionVs430 = OkHttpCompat.compareVersion("4.3.0")
            val fileSystem = DiskFileSystem.SYSTEM
            val maxSize = this.maxSize
            val cache: b? = run create@{
                if (versionVs430 < 0) {
                    val versionVs400 = OkHttpCompat.compareVersion("4.0.0")
                    val parameterTypes = arrayOf<Class<*>>(
                        DiskFileSystem::class.java,
                        File::class.java,
                        Integer.TYPE,
                        Integer.TYPE,
                        java.lang.Long.TYPE
                    )
                    if (versionVs400 >= 0) {
                        try {
                            return@create SizedPool::class.java.getDeclaredMethod("create", *parameterTypes)
                                .invoke(b.v, fileSystem, directory, 1, 1, maxSize) as b?
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            return@create b::class.java.getDeclaredMethod("create", *parameterTypes)
                                .invoke(null, fileSystem, directory, 1, 1, maxSize) as b?
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    throw RuntimeException("Please upgrade OkHttp to V3.12.0 or higher")
                }
                b(fileSystem, directory, 1, 1, maxSize, TaskQueue.INSTANCE)
            }
            this.diskCache = cache
        }
        return this.diskCache
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val host = url.host
        val cookieStore = this.cookieStore
        val hostCookies = cookieStore[host]
        if (hostCookies != null) {
            return filterValidCookies(url, hostCookies)
        }
        val storedCookies = ConcurrentHashMap<String, Cookie>()
        val cache = this.getCache()
        if (cache != null) {
            var snapshot: CacheSnapshot? = null
            try {
                snapshot = cache.e(host.encodeUtf8().md5().hex())
                if (snapshot == null) {
                    return Collections.emptyList()
                }
                for (cookie in readCookies(url, snapshot.sources[0])) {
                    storedCookies[cookieKey(cookie!!)] = cookie
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                OkHttpCompat.closeQuietly(snapshot)
            }
        }
        if (!storedCookies.isEmpty()) {
            cookieStore[host] = storedCookies
        }
        return filterValidCookies(url, storedCookies)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val host = url.host
        val cookieStore = this.cookieStore
        var hostCookies = cookieStore[host]
        if (hostCookies == null) {
            hostCookies = ConcurrentHashMap()
            cookieStore[host] = hostCookies
        }
        for (cookie in cookies) {
            hostCookies[cookieKey(cookie)] = cookie
        }
        val cache = this.getCache()
        if (cache != null) {
            var editor: a_2? = null
            try {
                editor = cache.d(-1L, host.encodeUtf8().md5().hex())
                if (editor == null) {
                    return
                }
                writeCookies(editor, hostCookies)
                editor.b()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                if (editor != null) {
                    try {
                        editor.a()
                    } catch (ex: Exception) {
                        // ignored
                    }
                }
            }
        }
    }
}
