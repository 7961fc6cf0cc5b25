/*
 * Holds the favorite and download state of one media item and exposes live lists of downloaded
 * media and their ids from the repository. Actions launch coroutines in viewModelScope that call
 * the repository and write the result into favoriteState or downloadState. The check methods
 * instead keep collecting DAO flows, so those same fields follow the database. Both paths write
 * the same MutableStateFlows, so the most recent write wins.
 */
package cn.elmetro.mflsyd.vm

import androidx.lifecycle.viewModelScope
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.repository.MediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import song.Downloading
import song.Idle
import app.song.RingtoneUiState
import song.Success

@HiltViewModel
open class MediaBaseViewModel @Inject constructor(
    val repository: MediaRepository
) : AppViewModel() {

    val selectedMedia = MutableStateFlow<MediaDetailInfo?>(null)
    val favoriteState = MutableStateFlow(false)
    val isFavorite = favoriteState.asStateFlow()
    val downloadState = MutableStateFlow<RingtoneUiState>(Idle)
    val downloadStatus = downloadState.asStateFlow()
    /**
     * Lazily starts collecting at the first subscriber and stops only when viewModelScope is
     * cancelled; until the DAO emits, readers see an empty list.
     */
    val downloadedMedia = repository.downloadDao.watchDownloadedMedia().distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val downloadedIds = repository.downloadDao.watchDownloadedIds().distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    fun toggleFavorite(media: MediaDetailInfo) {
        viewModelScope.launch {
            // The repository's return value is taken as the new favorite flag.
            favoriteState.value = repository.toggleFavorite(media)
        }
    }

    fun deleteDownloadedMedia(mediaId: String, onDeleted: () -> Unit) {
        viewModelScope.launch {
            // State and callback change only when deletion reports true; a false result leaves
            // everything unchanged.
            if (repository.deleteDownload(mediaId)) {
                downloadState.value = Idle
                onDeleted()
            }
        }
    }

    fun downloadMedia(media: MediaDetailInfo) {
        // Further calls are dropped while the state is Downloading.
        if (downloadState.value == Downloading) return
        viewModelScope.launch {
            downloadState.value = Downloading
            // Downloading stays visible for at least one second before the repository call.
            delay(1000)
            try {
                val success = repository.downloadMedia(media)
                // A false result and a thrown exception both return to Idle, so a failed download
                // reads as not downloaded.
                downloadState.value = if (success) Success else Idle
            } catch (e: Exception) {
                downloadState.value = Idle
            }
        }
    }

    fun checkFavoriteStatus(mediaId: String) {
        viewModelScope.launch {
            repository.favoriteDao
                .isFavorite(mediaId)
                .distinctUntilChanged()
                .collect { fav ->
                    favoriteState.value = fav
                }
        }
    }

    /**
     * Each emission overwrites downloadState, including a Downloading state that is in progress.
     */
    fun checkDownloadStatus(mediaId: String) {
        viewModelScope.launch {
            repository.downloadDao
                .getDownloadStatus(mediaId)
                .distinctUntilChanged()
                .collect { downloaded ->
                    downloadState.value = if (downloaded) Success else Idle
                }
        }
    }
}
