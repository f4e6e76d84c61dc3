// Stand-in for the ByteDance ad SDK's express banner: its view turns orange once rendered.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    public void render() {
        view.setBackgroundColor(Color.rgb(255, 140, 0));
    }

    public View getExpressAdView() {
        return view;
    }
}
