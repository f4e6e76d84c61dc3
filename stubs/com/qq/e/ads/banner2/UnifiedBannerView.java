// Stand-in for the Tencent ad SDK's banner: a view that turns blue when its ad arrives, answering later on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends View {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> ext = new HashMap<>();

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** This stand-in never rotates its banner by itself, whatever the interval. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        Log.i("UnifiedBannerView", "loadAD " + posId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdError.noAd) {
                    listener.onNoAD(new AdError(5004, "no ad for " + posId));
                    return;
                }
                setBackgroundColor(Color.BLUE);
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
