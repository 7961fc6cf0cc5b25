package state

/** MediaViewModel.progressState: a download running (Started), done (Stopped), or none (Idle). */
sealed interface ProgressState
/**
 * Not the same type as song.Idle: same name, but a different sealed type and package.
 */
data object Idle : ProgressState
data object Started : ProgressState
data object Stopped : ProgressState
