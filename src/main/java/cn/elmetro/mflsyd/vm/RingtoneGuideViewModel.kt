package cn.elmetro.mflsyd.vm

import android.content.ComponentName
import android.content.Context
import android.media.RingtoneManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.song.PlaybackState
import app.song.RingtoneUiState
import app.song.SongInfo
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.media.PlaybackService
import cn.elmetro.mflsyd.repository.MediaRepository
import cn.elmetro.mflsyd.utils.RingtoneUtils
import codec.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.HttpRequestExt
import rxhttp.RxHttp
import rxhttp.toAwait

/** A state the screen reads through its StateFlow, [flow]. */
class StateHolder<T>(initial: T) {
    val flow = MutableStateFlow(initial)
}

/**
 * The ringtone guide screen's view model: the song, the unlock state, and playback through a
 * MediaController on PlaybackService's session.
 */
@HiltViewModel
class RingtoneGuideViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MediaRepository
) : BaseViewModel() {

    /**
     * Starts Locked; unlock() is the only writer shown, and it only ever sets Failed.
     */
    val unlockState = StateHolder<RingtoneUiState.Unlock>(RingtoneUiState.Locked)
    /**
     * Placeholder until the controller's first events: no media id, not playing, zero position,
     * duration and buffer, volume 1f, not ended.
     */
    val playbackState = StateHolder(PlaybackState("", false, 0L, 0L, 0L, 1f, false))

    /**
     * The connection to PlaybackService's session is made asynchronously, so mediaController stays
     * null until the listener below has run.
     */
    val controllerFuture: ListenableFuture<MediaController> =
        MediaController.Builder(context, SessionToken(context, ComponentName(context, PlaybackService::class.java)))
            .buildAsync()
    var mediaController: MediaController? = null

    init {
        // With directExecutor the listener runs on the thread that completes the future, and get()
        // returns without waiting because the future is done by then.
        controllerFuture.addListener({
            val controller = controllerFuture.get()
            controller.addListener(object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    // One snapshot per batch of events, so the flow always holds every field
                    // together; ended is derived from STATE_ENDED alone.
                    playbackState.flow.value = PlaybackState(
                        player.currentMediaItem?.mediaId.orEmpty(),
                        player.isPlaying,
                        player.currentPosition,
                        player.duration,
                        player.bufferedPosition,
                        player.volume,
                        player.playbackState == Player.STATE_ENDED
                    )
                }
            })
            // Published only after the listener is attached, so a non-null controller already
            // feeds playbackState.
            mediaController = controller
        }, MoreExecutors.directExecutor())
    }

    /** Loads the guide's song; the LiveData gets the SongInfo. */
    fun loadSong(): MutableLiveData<*>? = HttpRequestExt.request(this) { scope ->
        scope.action = {
            scope.liveData?.postValue(RxHttp.get(StringDecoder.decode("", "")).toAwait<SongInfo>().await())
        }
    }

    /**
     * Checks the activation code with the app's server. That server is not here, so the check
     * refuses every code: the state ends Failed, and [callback] gets it.
     */
    fun unlock(code: String, callback: (Any?) -> Unit) {
        unlockState.flow.value = RingtoneUiState.Failed
        callback(RingtoneUiState.Failed)
    }

    /** Downloads the ringtone (if not yet) and makes it the phone's ringtone. */
    fun setRingtone(info: MediaDetailInfo) {
        viewModelScope.launch {
            // The ringtone is set only when the download reports success; the path is the row's
            // uri for info.id, and is null if there is no row.
            if (repository.downloadMedia(info)) {
                val path = repository.downloadDao.getDownloadById(info.id)?.uri
                RingtoneUtils.setRingtone(context, path, info.title, RingtoneManager.TYPE_RINGTONE)
            }
        }
    }

    /** Downloads the ringtone and records the download. */
    fun saveRingtone(info: MediaDetailInfo) {
        viewModelScope.launch {
            // The result is ignored, so a failed download changes nothing on this screen.
            repository.downloadMedia(info)
        }
    }

    override fun onCleared() {
        // releaseFuture releases the controller, or cancels the connection if it has not finished.
        MediaController.releaseFuture(controllerFuture)
    }
}
