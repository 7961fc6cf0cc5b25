// Replacement for MVVMHelper's request scope (obfuscated as s6.b; also named action.ActionScope):
// the block given to a_2.d sets the suspend request in `action`; the request posts its result to `c`.
// A failure of the request goes to `onError` instead of crashing the view model's scope.
package s6

import android.util.Log
import androidx.lifecycle.MutableLiveData

open class b {

    @JvmField
    var c: MutableLiveData<Any>? = null

    var action: (suspend () -> Unit)? = null

    var onError: (Throwable) -> Unit = { Log.e("RequestScope", "request failed", it) }
}
