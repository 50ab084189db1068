// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        /** Nothing is cached while loading: media comes with downloadMedia(). */
        NONE
    }

    public static class NativeAdLoadConfigBuilder {
        NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flag is ignored, whereas the real builder applies it while loading.
         */
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeAdLoadConfigBuilder build() {
            return this;
        }
    }
}
