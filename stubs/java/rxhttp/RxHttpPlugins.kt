// Part of the replacement for RxHttp (rxhttp, not served by any registry here): the one HTTP client
// and the base URL every request path is resolved against. The app sets the base URL at start.
package rxhttp

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

object RxHttpPlugins {

    @JvmStatic
    var baseUrl: String = ""

    @JvmStatic
    val client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun resolve(path: String): HttpUrl = baseUrl.toHttpUrl().resolve(path)
        ?: throw IllegalArgumentException("bad path: $path")
}
