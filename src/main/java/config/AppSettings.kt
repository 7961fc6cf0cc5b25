package config

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Settings the app keeps on the device (SharedPreferences): whether the permission was asked before.
 */
class AppSettings private constructor() {

    /**
     * Looked up on every access, so Utils must hold the application before first use; the file is
     * private to the app.
     */
    private val prefs get() = Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isPermissionRequested(): Boolean = prefs.getBoolean(KEY_PERMISSION_REQUESTED, false)

    fun setPermissionRequested(requested: Boolean) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putBoolean(KEY_PERMISSION_REQUESTED, requested).apply()
    }

    companion object {
        private const val PREFS_NAME = "app_settings"
        private const val KEY_PERMISSION_REQUESTED = "permission_requested"

        val instance = AppSettings()
    }
}
