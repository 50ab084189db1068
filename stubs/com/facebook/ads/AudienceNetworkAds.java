// Stand-in for the Facebook Audience Network SDK, which no registry serves; see README.

package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** The application the SDK has been initialised for: once a process. */
    private static Context initializedApplication;

    public static boolean isInitialized(Context context) {
        return initializedApplication == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public static class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        private InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This always succeeds on the next main-looper turn and fires the listener on every call.
         * InitResult here lacks the isSuccess that the real SDK offers for failed initialisation.
         */
        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> {
                initializedApplication = context.getApplicationContext();
                if (listener != null) {
                    listener.onInitialized(new InitResult("Audience Network initialized"));
                }
            });
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String message;

        private InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
