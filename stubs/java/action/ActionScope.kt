// Replacement for MVVMHelper's request scope (not served): the block given to HttpRequestExt.request
// sets the suspend request in `action`; the request posts its result to `liveData`.
// A failure of the request goes to `onError` instead of crashing the view model's scope.
package action

import android.util.Log
import androidx.lifecycle.MutableLiveData

open class ActionScope {

    @JvmField
    var liveData: MutableLiveData<Any>? = null

    var action: (suspend () -> Unit)? = null

    var onError: (Throwable) -> Unit = { Log.e("RequestScope", "request failed", it) }
}
