// Replacement for RxHttp (rxhttp, not served): get(path) and postJson(path) under the base URL;
// addAll(...) adds query parameters to a GET and merges fields into a POST's JSON body;
// toAwait<T>().await() sends the request and parses the answer with Gson. An HTTP error status throws.
package rxhttp

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class RxHttp private constructor(private val path: String, private val isPost: Boolean) {

    private val body = JsonObject()

    fun addAll(json: JsonObject): RxHttp {
        json.entrySet().forEach { (key, value) -> body.add(key, value) }
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp = addAll(gson.toJsonTree(map).asJsonObject)

    fun <T> toAwait(type: Type): Await<T> = Await(this, type)

    private fun buildRequest(): Request {
        if (isPost) {
            return Request.Builder().url(RxHttpPlugins.resolve(path))
                .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
        }
        val url = RxHttpPlugins.resolve(path).newBuilder()
        body.entrySet().forEach { (key, value) -> url.addQueryParameter(key, value.asString) }
        return Request.Builder().url(url.build()).get().build()
    }

    class Await<T>(private val http: RxHttp, private val type: Type) {
        @Suppress("UNCHECKED_CAST")
        suspend fun await(): T = withContext(Dispatchers.IO) {
            RxHttpPlugins.client.newCall(http.buildRequest()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val text = response.body!!.string()
                (if (type == String::class.java) text else gson.fromJson<T>(text, type)) as T
            }
        }
    }

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun get(path: String): RxHttp = RxHttp(path, false)

        @JvmStatic
        fun postJson(path: String): RxHttp = RxHttp(path, true)
    }
}

inline fun <reified T> RxHttp.toAwait(): RxHttp.Await<T> = toAwait(T::class.java)
