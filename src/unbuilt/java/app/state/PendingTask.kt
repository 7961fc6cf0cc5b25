@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import kotlin.coroutines.jvm.internal.SuspendLambda

class PendingTask {

    @JvmField
    var continuation: SuspendLambda? = null

    @JvmField
    var key: String? = null
}
