// Stand-in for the GDT ad SDK (not served; ads are not rebuilt): video options of a feed ad, kept as
// given.
package com.qq.e.ads.cfg;

public final class VideoOption {

    boolean autoPlayMuted;
    int autoPlayPolicy;

    public static final class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
