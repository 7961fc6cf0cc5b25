// Replacement for RxHttp's coroutine call (obfuscated as rxhttp.wrapper.coroutines.a_2): a() runs
// the request on the IO dispatcher and parses the body; an HTTP error status throws.
package rxhttp.wrapper.coroutines

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.RxHttpPlugins

class a_2(private val request: z7.b, private val parser: a0.a_2) {

    suspend fun a(): Any? = withContext(Dispatchers.IO) {
        RxHttpPlugins.client.newCall(request.buildRequest()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            parser.parse(response.body!!.string())
        }
    }
}
