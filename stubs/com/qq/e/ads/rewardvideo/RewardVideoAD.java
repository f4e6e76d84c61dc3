// Stand-in for the Tencent ad SDK's rewarded video: it answers later on the main thread and plays no video.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    /** How long a loaded ad stays valid; a test may set it. */
    public static long validityMs = 30 * 60 * 1000;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> exts = new HashMap<>();
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Log.i("RewardVideoAD", "loadAD " + posId);
        shown = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (AdError.noAd) {
                    listener.onError(new AdError(5004, "no ad for " + posId));
                    return;
                }
                expireTimestamp = SystemClock.elapsedRealtime() + validityMs;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        Log.i("RewardVideoAD", "showAD " + posId);
        shown = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onReward();
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    /** No bidding runs here, so the price is 0 and has no level. */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExts() {
        return exts;
    }
}
