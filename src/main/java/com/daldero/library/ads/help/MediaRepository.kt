package com.daldero.library.ads.help

/**
 * The user's state the ads library reads.
 */
object MediaRepository {

    /**
     * One shared state; the tests set vip and reset it to false after each test.
     */
    val userState = UserState()

    /**
     * Not VIP until told otherwise.
     */
    class UserState {
        var vip: Boolean = false

        fun isVip(): Boolean = vip
    }
}
