package playback

import androidx.media3.session.MediaSession

/** [cn.elmetro.mflsyd.media.MediaService]'s session callback: media3's default handling. */
class SessionCallback : MediaSession.Callback
