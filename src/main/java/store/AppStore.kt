package store

import cn.elmetro.mflsyd.data.model.MusicItem

/** What the app keeps while it runs: the current ringtone item. */
object AppStore {
    /**
     * Kept in memory only: it is null again after the process restarts, until something sets it.
     */
    var ringtoneItem: MusicItem? = null
}
