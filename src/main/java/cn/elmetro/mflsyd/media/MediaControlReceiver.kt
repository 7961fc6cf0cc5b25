/*
 * Forwards each received broadcast to MediaService as a started-service intent that keeps its
 * action.
 */
package cn.elmetro.mflsyd.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaControlReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val serviceIntent = Intent(context, MediaService::class.java).apply {
            action = intent.action
            // Extras are copied only when present, so a broadcast without extras sends just the
            // action.
            intent.extras?.let { putExtras(it) }
        }
        context.startService(serviceIntent)
    }
}
