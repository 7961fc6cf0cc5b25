// Replacement for RxHttp's response parser (obfuscated as a0.a_2): the body is parsed with Gson into
// the type a[0].
package a0

import com.google.gson.Gson
import java.lang.reflect.Type

class a_2 {

    @JvmField
    var a: Array<Type> = emptyArray()

    fun parse(body: String): Any? = Gson().fromJson(body, a[0])
}
