// Stand-in for the Pgyer update service, which cannot be reached: a check always finds no update
// and reports onNoUpdateAvailable on the main thread; downLoadApk has nothing to fetch.
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PgyUpdateManager {

    private final UpdateManagerListener listener;

    private PgyUpdateManager(Builder builder) {
        listener = builder.listener;
    }

    private void check() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoUpdateAvailable();
            }
        });
    }

    public static void downLoadApk(String downloadURL) {
        Log.w("PgyUpdateManager", "no update service; not downloading " + downloadURL);
    }

    public static class Builder {
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistroyApk) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            new PgyUpdateManager(this).check();
        }
    }
}
