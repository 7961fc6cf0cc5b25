// Replacement for RxHttp's GET request builder (obfuscated as z7.b): b(url) starts a GET of that
// path under the base URL, a(params) adds query parameters.
package z7

import okhttp3.Request
import rxhttp.RxHttpPlugins

class b private constructor() {

    private var path = ""

    private val params = LinkedHashMap<String, String>()

    fun a(params: Map<String, String>): b {
        this.params.putAll(params)
        return this
    }

    fun buildRequest(): Request {
        val url = RxHttpPlugins.resolve(path).newBuilder()
        params.forEach { (key, value) -> url.addQueryParameter(key, value) }
        return Request.Builder().url(url.build()).get().build()
    }

    companion object {
        @JvmStatic
        fun b(url: String): b = b().also { it.path = url }
    }
}
