package app.ui.handlers

import app.song.RingtoneUiState
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity

/**
 * The guide screen's callback for its view model's results; it takes the unlock result: once unlocked the set-ringtone click goes on (RingtoneGuideClickHandler action 0),
 * else nothing happens until the next tap.
 */
class RingtoneGuideAction(
    private val activity: RingtoneGuideActivity,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Locked, Failed and any other value do nothing, so the user has to tap again.
        if (it is RingtoneUiState.Unlocked) {
            // Runs the set-ringtone click again, as if tvSetRingtone had been tapped.
            RingtoneGuideClickHandler(activity, 0)(activity.binding.settingLayout.tvSetRingtone)
        }
    }
}
