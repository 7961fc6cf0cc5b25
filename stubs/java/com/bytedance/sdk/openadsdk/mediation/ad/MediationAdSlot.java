// Stand-in for the GroMore mediation SDK (not served; ads are not rebuilt): the mediation options of a
// load, kept as given (a plain ad uses none of them).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {

    final Map<String, Object> extras = new HashMap<>();
    boolean muted;
    float volume = 1f;
    boolean bidNotify;

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extras.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
