/*
 * Three singleton states that can stand wherever a RingtoneUiState.Download is expected.
 */
package song

import app.song.RingtoneUiState

/** MediaBaseViewModel's download states. */
sealed interface DownloadState : RingtoneUiState.Download
data object Idle : DownloadState
data object Downloading : DownloadState
data object Success : DownloadState
