/*
 * Holds a snapshot of a player's state, and @JvmField exposes each value to Java callers as a
 * plain public field.
 */
package app.song

data class PlaybackState(
    @JvmField val currentMediaId: String,
    @JvmField val isPlaying: Boolean,
    @JvmField val currentPosition: Long,
    @JvmField val duration: Long,
    @JvmField val bufferedPosition: Long,
    @JvmField val volume: Float,
    @JvmField val isEnded: Boolean
)
