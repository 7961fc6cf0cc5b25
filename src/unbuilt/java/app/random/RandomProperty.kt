package app.random

import app.threadlocal.IndexedThreadLocal
import java.util.Random

class RandomProperty : PlatformRandomBase() {

    @JvmField
    val randomThreadLocal = IndexedThreadLocal(5)

    override fun getRandom(): Random {
        return randomThreadLocal.get() as Random
    }
}
