// Stand-in for the ByteDance ad SDK's loader: it logs each request and answers later on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Every load is answered the same way, as TTAdSdk.noAd decides, unlike the ByteDance SDK,
     * whose answer comes from its ad server.
     */
    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        Log.i("TTAdNative", "loadRewardVideoAd " + slot);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TTAdSdk.noAd) {
                    listener.onError(20001, "no ad for " + slot.codeId);
                } else {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
                }
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        Log.i("TTAdNative", "loadBannerExpressAd " + slot.codeId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TTAdSdk.noAd) {
                    listener.onError(20001, "no ad for " + slot.codeId);
                } else {
                    listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
                }
            }
        });
    }
}
