/*
 * Screen state sits in MutableStateFlows that the list page collects: the growing item list, the
 * played index, multi-select and the permission flag. The base class's downloadStatus is mapped
 * once for the list page and once for the favourites screen. downloadedMedia is merged into every
 * list, so each item's filePath names its local copy. One MediaController is built on the first
 * play, reused after that and released in onCleared.
 */
package cn.elmetro.mflsyd.vm

import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.song.RingtoneUiState
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.data.model.MusicResponse
import cn.elmetro.mflsyd.media.PlaybackService
import cn.elmetro.mflsyd.repository.MediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import entity.ColumnInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import me.hgj.mvvmhelper.ext.HttpRequestExt
import song.Downloading
import song.Success
import state.ProgressState
import state.Started
import state.Stopped

/**
 * The list page's view model: loads a category page by page into [mediaPlayList], plays a list
 * through the session service, and favourites and downloads through MediaBaseViewModel.
 */
@HiltViewModel
class MediaViewModel @Inject constructor(
    repository: MediaRepository,
    @ApplicationContext private val context: Context
) : MediaBaseViewModel(repository) {

    /**
     * Pages are appended to it; nothing here clears it.
     */
    val mediaPlayList = MutableStateFlow<List<MediaDetailInfo>>(emptyList())
    /**
     * -1 until the first selectRingTone.
     */
    val currentItem = MutableStateFlow(-1)
    val isMultiSelect = MutableStateFlow(false)
    val permissionRequested = MutableStateFlow(false)

    /** The download state as the list page shows it. */
    val selectRingFlow: StateFlow<RingtoneUiState.Select> = downloadStatus.map {
        // Any status other than Downloading or Success, failures included, shows Idle. Started
        // eagerly, so the value is current before the first collector.
        when (it) {
            Downloading -> RingtoneUiState.Loading
            Success -> RingtoneUiState.Done
            else -> RingtoneUiState.Idle
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RingtoneUiState.Idle)

    /** The favourite rows, newest first, each with its downloaded file when there is one. */
    val favoriteList: StateFlow<List<MediaDetailInfo>> =
        combine(repository.favoriteDao.watchFavorites(), downloadedMedia) { favorites, downloads ->
            withDownloads(favorites.map { row ->
                MediaDetailInfo(row.artist, row.title, "", null, 0, row.uri, null, row.mediaId)
            }, downloads)
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /** The download state as the favourites screen shows it. */
    val progressState: StateFlow<ProgressState> = downloadStatus.map {
        when (it) {
            Downloading -> Started
            Success -> Stopped
            else -> state.Idle
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, state.Idle)

    /**
     * Zero-based; the first request asks for page 0, and each answered request moves it on by one.
     */
    private var page = 0
    private var controller: MediaController? = null

    init {
        // Kept collected for the model's lifetime so checkDownloadIdExists can read its value.
        downloadedIds.launchIn(viewModelScope)
        // Each change of the downloaded rows refreshes filePath on every listed item. Example: an
        // item with id a and a download row for a with uri /files/a.mp3 gets that path; with no
        // row, its filePath becomes null.
        downloadedMedia.onEach { mediaPlayList.value = withDownloads(mediaPlayList.value) }.launchIn(viewModelScope)
    }

    /** Requests the next page of the category; its items join [mediaPlayList]. */
    fun getRingtoneCategory(mediaId: String, type: Int): LiveData<Result<MusicResponse>>? {
        // A MediatorLiveData passes on the response only while the returned LiveData has an active
        // observer, so the list grows only while the caller observes it.
        val result = MediatorLiveData<Result<MusicResponse>>()
        val loader = RingtoneCategoryLoader(mediaId, page, PAGE_SIZE)
        val response = HttpRequestExt.request(this) { scope ->
            loader(scope)
            // A failure is posted as a failed Result; page and list stay as they were.
            scope.onError = { result.postValue(Result.failure(it)) }
        } ?: return null
        result.addSource(response) { value ->
            val music = value as MusicResponse
            // Example: page 0 answers with 10 items, so the list grows by 10 and page becomes 1.
            page++
            mediaPlayList.value = withDownloads(mediaPlayList.value + music.list.map {
                // A charge that is not a number counts as 0; withDownloads fills in filePath.
                MediaDetailInfo(it.singer, it.title, it.duration, it.imageUrl, it.charge.toIntOrNull() ?: 0, it.audioUrl, null, it.id)
            })
            result.value = Result.success(music)
        }
        return result
    }

    fun toggleFavorite(item: MediaItem) {
        // Matched by mediaId against the list; an item not in it is ignored.
        find(item)?.let { toggleFavorite(it) }
    }

    /** Adds or removes the favourite at [position] of [favoriteList]. */
    fun toggleFavorite(position: Int) {
        // An index outside the list does nothing.
        favoriteList.value.getOrNull(position)?.let { toggleFavorite(it) }
    }

    /** Plays [items] from [position] through the session service. */
    fun selectRingTone(items: List<MediaItem>, position: Int) {
        currentItem.value = position
        // A built controller is reused. While none exists, the call connects to PlaybackService
        // and plays once connected, with the listener on the main thread.
        controller?.let { return play(it, items, position) }
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        future.addListener({
            val built = future.get()
            controller = built
            play(built, items, position)
        }, ContextCompat.getMainExecutor(context))
    }

    /** Downloads [items]; [isChecked] is the select mode the list is left in. */
    fun selectRingtone(items: List<MediaItem>, isChecked: Boolean) {
        isMultiSelect.value = isChecked
        // Items not found in the list are skipped; each found one is handed to the base class's
        // download.
        items.forEach { item -> find(item)?.let { downloadMedia(it) } }
    }

    fun checkDownloadIdExists(item: MediaItem): Boolean = item.mediaId in downloadedIds.value

    fun requestPermission() {
        permissionRequested.value = true
    }

    override fun onCleared() {
        controller?.release()
    }

    /** [items] each with its downloaded file in [downloads], or null when it has none. */
    private fun withDownloads(items: List<MediaDetailInfo>, downloads: List<ColumnInfo> = downloadedMedia.value) =
        items.map { item -> item.copy(filePath = downloads.firstOrNull { it.mediaId == item.id }?.uri) }

    private fun find(item: MediaItem) = mediaPlayList.value.firstOrNull { it.id == item.mediaId }

    private fun play(controller: MediaController, items: List<MediaItem>, position: Int) {
        // Starts at index position, 0 ms into it, replacing whatever was queued.
        controller.setMediaItems(items, position, 0)
        controller.prepare()
        controller.play()
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
