@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadSession {

    @JvmField
    var key: String? = null

    @JvmField
    var liveData: MutableLiveData<*>? = null

    @JvmField
    var continuation: SuspendLambda? = null
}
