package app.song

/**
 * UI states of the ringtone screens. Each screen reads one sealed set of them in an exhaustive
 * `when`: the list page's Idle / Loading / Done, the guide screen's Locked / Failed / Unlocked.
 * [Download] is open so that MediaBaseViewModel's set in package song (song.DownloadState) can
 * extend it.
 */
sealed interface RingtoneUiState {
    sealed interface Select : RingtoneUiState
    data object Idle : Select
    data object Loading : Select
    data object Done : Select

    sealed interface Unlock : RingtoneUiState
    data object Locked : Unlock
    data object Failed : Unlock
    data object Unlocked : Unlock

    /**
     * Not sealed, unlike Select and Unlock, so a `when` over Download needs an else branch.
     */
    interface Download : RingtoneUiState
}
