/*
 * Everything the handlers need is public on the activity: the binding, the view model, the loaded
 * song and its flag, and the two dialogs. RingtoneGuideClickHandler and
 * RingtoneGuideControlHandler act on these fields according to the action number each receives.
 * Songs arrive from the view model's loadSong LiveData and go to click handler action 1. Playback
 * waits for the view model's controller future.
 */
package cn.elmetro.mflsyd.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.song.SongInfo
import app.ui.handlers.RingtoneGuideClickHandler
import app.ui.handlers.RingtoneGuideControlHandler
import cn.elmetro.mflsyd.databinding.ActivityRingtoneGuideBinding
import cn.elmetro.mflsyd.ui.dialog.PermissionDesDialog
import cn.elmetro.mflsyd.ui.dialog.RingSettingDialog
import cn.elmetro.mflsyd.vm.RingtoneGuideViewModel
import config.AppSettings
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ringtone guide screen: shows the song its view model loads and plays it; set ringtone (behind
 * the unlock), save, mute, thumbs-up and to home go through RingtoneGuideClickHandler and
 * RingtoneGuideControlHandler.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RingtoneGuideActivity : Hilt_RingtoneGuideActivity() {

    val viewModel: RingtoneGuideViewModel by viewModels()
    lateinit var binding: ActivityRingtoneGuideBinding
    var songInfo: SongInfo? = null
    var songLoaded = false
    var ringSettingDialog: RingSettingDialog? = null
    var permissionDialog: PermissionDesDialog? = null

    /** The permission request; its answer closes the permission dialog and, if granted, plays. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionDialog?.dismiss()
            // Recorded whether or not the user granted the permission.
            AppSettings.instance.setPermissionRequested(true)
            // A refusal leaves playback stopped.
            if (granted) startPlayback()
        }

    /** Whether the controller plays (or is about to). */
    val isPlaying: Boolean
        get() = viewModel.mediaController?.playWhenReady == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRingtoneGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // RingtoneGuideAction also calls action 0 after an unlock, so the action numbers here must
        // stay in step with the handler.
        binding.settingLayout.tvSetRingtone.setOnClickListener(RingtoneGuideClickHandler(this, 0))
        binding.toHomeText.setOnClickListener(RingtoneGuideClickHandler(this, 3))
        binding.playImage.setOnClickListener(RingtoneGuideClickHandler(this, 4))
        binding.settingLayout.tvSaveRingtone.setOnClickListener(RingtoneGuideClickHandler(this, 5))
        binding.soundSwitchButton.setOnClickListener {
            // Flipped before the handler runs, so the view it receives already carries the new
            // selected state.
            it.isSelected = !it.isSelected
            RingtoneGuideControlHandler(binding, this, 0)(it)
        }
        binding.thumbLikeLayout.setOnClickListener(RingtoneGuideControlHandler(binding, this, 1))
        // A null LiveData means nothing is observed. Each value goes to a fresh click handler with
        // action 1 while the activity is at least started.
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadSong() as MutableLiveData<Any?>?)
            ?.observe(this, Observer { RingtoneGuideClickHandler(this, 1)(it) })
    }

    /** Plays songInfo through the view model's MediaController once it is connected. */
    fun startPlayback() {
        // Without a song, or before one has loaded, nothing plays.
        val item = songInfo?.toMediaItem() ?: return
        // The listener runs on the main thread once the controller has connected, or at once if it
        // already has.
        viewModel.controllerFuture.addListener({
            viewModel.mediaController?.run {
                setMediaItem(item)
                prepare()
                play()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    fun showToast(duration: Int, text: String) {
        Toast.makeText(this, text, duration).show()
    }
}
