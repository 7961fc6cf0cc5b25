package app.ui.handlers

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.elmetro.mflsyd.MainActivity
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity
import cn.elmetro.mflsyd.ui.dialog.PermissionDesDialog
import cn.elmetro.mflsyd.ui.dialog.RingSettingDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import config.AppSettings
import app.song.PlaybackState
import app.song.RingtoneUiState
import app.song.SongInfo
import dialogs.DialogUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import codec.StringDecoder
import kotlin.random.Random

class RingtoneGuideClickHandler(
    private val activity: RingtoneGuideActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                when (activity.viewModel.unlockState.flow.value) {
                    is RingtoneUiState.Locked -> DialogUtils.showUnlockDialog(
                        activity,
                        activity.songInfo?.songId.toString(),
                        RingtoneGuideClickHandler(activity, 2)
                    )

                    is RingtoneUiState.Failed -> {
                        activity.showToast(Toast.LENGTH_SHORT, StringDecoder.decode("",""))
                    }

                    is RingtoneUiState.Unlocked -> {
                        val dialog = RingSettingDialog(
                            activity,
                            StringDecoder.decode("","")
                        )
                        DialogUtils.showDialog(activity, dialog, 14)
                        activity.ringSettingDialog = dialog
                        val mediaDetailInfo = MediaDetailInfo(
                            activity.songInfo?.artist ?: "",
                            activity.songInfo?.songName.toString(),
                            (activity.viewModel.playbackState.flow.value as PlaybackState).duration.toString(),
                            activity.songInfo?.cover,
                            11323,
                            activity.songInfo?.url ?: "",
                            null,
                            activity.songInfo?.songId.toString()
                        )
                        activity.viewModel.setRingtone(mediaDetailInfo)
                    }
                }
            }

            1 -> {
                val songInfo = it as SongInfo?
                activity.songInfo = songInfo
                activity.songLoaded = true
                activity.binding.nameText.text = songInfo?.songName
                activity.binding.singerText.text = songInfo?.artist
                Glide.with(activity)
                    .load(songInfo?.cover).transform(
                        CenterCrop(),
                        RoundedCorners(AutoSizeUtils.in2px(activity, 8f))
                    ).placeholder(R.drawable.img_music_default).error(R.drawable.img_music_default)
                    .into(activity.binding.coverImage)
                activity.binding.playCountText.text = String.format(
                    StringDecoder.decode("",""),
                    "\u64ad\u653e\u91cf: " + Random.nextInt(11111, 111112)
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            StringDecoder.decode("","")
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.startPlayback()
                    } else {
                        if (AppSettings.instance.isPermissionRequested()) {
                            DialogUtils.showPermissionSettings(activity)
                        } else {
                            val dialog = PermissionDesDialog(activity)
                            DialogUtils.showDialog(activity, dialog, 6)
                            activity.permissionDialog = dialog
                            activity.permissionLauncher.launch(
                                StringDecoder.decode("","")
                            )
                        }
                    }
                } else {
                    activity.startPlayback()
                }


            }

            2 -> {
                val activeCode = it as String
                activity.viewModel.unlock(activeCode, RingtoneGuideAction(activity))
            }

            3 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
                activity.finish()
            }

            4 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                        activity,
                        StringDecoder.decode("","")
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (AppSettings.instance.isPermissionRequested()) {
                        DialogUtils.showPermissionSettings(activity)
                    } else {
                        val dialog = PermissionDesDialog(activity)
                        DialogUtils.showDialog(activity, dialog, 6)
                        activity.permissionDialog = dialog
                        activity.permissionLauncher.launch(
                            StringDecoder.decode("","")
                        )
                    }
                } else {
                    // toggle playback when media is already loaded, otherwise start it
                    val controller = activity.viewModel.mediaController
                    if (controller?.currentMediaItem != null) {
                        if (activity.isPlaying) activity.viewModel.mediaController?.pause() else activity.viewModel.mediaController?.play()
                    } else {
                        activity.startPlayback()
                    }
                }
            }

            else -> {
                activity.viewModel
                    .saveRingtone(
                        MediaDetailInfo(
                            activity.songInfo?.artist ?: "",
                            activity.songInfo?.songName.toString(),
                            (activity.viewModel.playbackState.flow.value as PlaybackState).duration.toString(),
                            activity.songInfo?.cover,
                            11323,
                            activity.songInfo?.url ?: "",
                            null,
                            activity.songInfo?.songId.toString()
                        )
                    )
            }
        }
    }
}
