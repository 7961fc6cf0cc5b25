package cn.elmetro.mflsyd.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import cn.elmetro.mflsyd.data.model.MusicItem
import cn.elmetro.mflsyd.media.MediaService
import store.AppStore
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import codec.StringDecoder

/**
 * 彩铃播放 ViewModel
 */
class RingtoneViewModel : AppViewModel() {

    // 播放状态
    var playing = false
    var position = 0L
    var duration = 0L
    var needsReload = false

    var currentItem: MusicItem? = null

    var wasPlaying = false

    /**
     * 初始化当前音乐项
     * @return true 表示同一首歌无需重新初始化，false 表示切换了新歌
     */
    fun updateCurrentItem(item: MusicItem): Boolean {
        val sameItem = currentItem?.id == item.id
        if (!sameItem) {
            currentItem = item
            needsReload = false
            AppStore.ringtoneItem = item
        }
        return sameItem
    }

    /**
     * 处理 Service 广播的 action 信息
     * @return 播放状态变化或收到进度更新时为 true
     */
    fun handleServiceAction(intent: Intent?, action: String?): Boolean {
        when (action) {
            StringDecoder.decode("", "") -> {
                val newPlaying = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) == true
                val changed = newPlaying != wasPlaying
                playing = newPlaying
                wasPlaying = newPlaying
                val changedItem = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) == true
                if (changedItem) {
                    needsReload = true
                }
                return changed || changedItem
            }
            StringDecoder.decode("", "") -> {
                position = intent?.getLongExtra(StringDecoder.decode("", ""), 0) ?: 0L
                return true
            }
            StringDecoder.decode("", "") -> {
                duration = intent?.getLongExtra(StringDecoder.decode("", ""), 0) ?: 0L
                return false
            }
        }
        return false
    }

    /**
     * 播放当前音乐项
     */
    fun playAudio(context: Context) {
        viewModelScope.launch {
            currentItem?.let { item ->
                val intent = Intent(context, MediaService::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), item.audioUrl)
                    putExtra(StringDecoder.decode("", ""), item.title)
                    putExtra(StringDecoder.decode("", ""), item.singer)
                    putExtra(StringDecoder.decode("", ""), item.imageUrl)
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    androidx.media3.common.util.Util.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            }
        }
    }

    companion object {
        /**
         * 将毫秒时长按分钟和秒格式化
         */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(minutes)
            return String.format(StringDecoder.decode("", ""), minutes, seconds)
        }

        @JvmStatic
        fun startPlayback(context: Context) {
            val intent = Intent(context, MediaService::class.java).apply {
                action = StringDecoder.decode("", "")
            }
            context.startService(intent)
        }

        @JvmStatic
        fun stopPlayback(context: Context) {
            val intent = Intent(context, MediaService::class.java).apply {
                action = StringDecoder.decode("", "")
            }
            context.startService(intent)
        }
    }
}
