// Stand-in for the ByteDance ad SDK's entry point, and its switch that makes every request of this SDK fail.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    /** Set by a test or the example: every ad request of this SDK then answers no ad. */
    public static boolean noAd;

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
