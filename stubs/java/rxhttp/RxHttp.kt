// Replacement for RxHttp's JSON POST (rxhttp, not served): postJson(path) under the base URL,
// addAll(...) merges fields into the JSON body, toAwait<T>().await() posts it and reads the answer.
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

class RxHttp private constructor(private val path: String) {

    private val body = JsonObject()

    fun addAll(json: JsonObject): RxHttp {
        json.entrySet().forEach { (key, value) -> body.add(key, value) }
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp = addAll(gson.toJsonTree(map).asJsonObject)

    fun <T> toAwait(type: Type): Await<T> = Await(this, type)

    class Await<T>(private val http: RxHttp, private val type: Type) {
        @Suppress("UNCHECKED_CAST")
        suspend fun await(): T = withContext(Dispatchers.IO) {
            val request = Request.Builder().url(RxHttpPlugins.resolve(http.path))
                .post(http.body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            RxHttpPlugins.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val text = response.body!!.string()
                (if (type == String::class.java) text else gson.fromJson<T>(text, type)) as T
            }
        }
    }

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun postJson(path: String): RxHttp = RxHttp(path)
    }
}

inline fun <reified T> RxHttp.toAwait(): RxHttp.Await<T> = toAwait(T::class.java)
