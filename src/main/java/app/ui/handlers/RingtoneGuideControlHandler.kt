package app.ui.handlers

import android.widget.Toast
import cn.elmetro.mflsyd.databinding.ActivityRingtoneGuideBinding
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity
import codec.StringDecoder

class RingtoneGuideControlHandler(
    private val binding: ActivityRingtoneGuideBinding,
    private val activity: RingtoneGuideActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                // mute or unmute playback depending on the sound switch state
                if (binding.soundSwitchButton.isSelected) activity.viewModel.mediaController?.volume =
                    0f else activity.viewModel.mediaController?.volume = 1f
            }

            else -> {
                binding.thumbImage.isSelected = true
                activity.showToast(Toast.LENGTH_LONG, StringDecoder.decode("",""))
            }
        }
    }
}
