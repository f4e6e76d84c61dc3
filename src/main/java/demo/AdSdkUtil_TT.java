/*
 * Loads ByteDance banner and rewarded-video ads against AdSdkUtil.mainActivity, which
 * MainActivity.onCreate sets and which must be set before any call here. A banner request renders
 * the first ad it gets and attaches its view to a banner container. A video request copies the
 * script's code id, user, reward name and amount into the slot, shows the video as soon as it
 * loads, and sends each outcome to the script as "1" or "0" through callBackToJS on the UI thread.
 */
package demo;

import android.util.Log;
import android.widget.FrameLayout;

import com.bltech.game.ldry3h1.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import layaair.game.browser.ExportJavaFunction;

/**
 * Singleton that asks the ByteDance ad SDK for the banners and rewarded videos that AdSdkUtil_WX
 * could not show.
 */
public class AdSdkUtil_TT
{
	public static final String TAG = "ttad";
	/**
	 * Read at each banner request, so a new value takes effect on the next CreateBannerInstance.
	 */
	public static String BannerID = "YOUR_TT_BANNER_POS_ID";
	private static AdSdkUtil_TT instance = null;

	//单例
	public static AdSdkUtil_TT Instance()
	{
		// Built on the first call and then kept for the life of the process, so later calls reuse
		// the same object.
		if(instance==null)
		{
			instance = new AdSdkUtil_TT();
		}
		return instance;
	}

	// The banner goes into the first banner container on screen, so HideBannerInstance clears it.
	public void CreateBannerInstance()
	{
		Log.i(TAG, "CreateBanner: " + BannerID);
		AdSlot adSlot = new AdSlot.Builder().setCodeId(BannerID).build();
		TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.e(TAG, "banner onError: " + code + ", " + message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// Only the first returned ad is shown, and it is rendered before its view is
				// attached.
				TTNativeExpressAd ad = ads.get(0);
				ad.render();
				// findViewById gives the first view with this id, so the banner goes into that
				// container whatever banner position the other ad layer uses.
				FrameLayout container = AdSdkUtil.mainActivity.findViewById(R.id.bannerlayout);
				container.addView(ad.getExpressAdView());
			}
		});
	}

	/**
	 * Unlike AdSdkUtil.InciteVideoeCloseCallback this takes no video position. For example
	 * "tt-code", "user-7", "gold" and 30 become a slot with exactly those values.
	 */
	public void loadVideoAdInstance(String codeId, String UserID, String RewardName, int RewardCount)
	{
		Log.i(TAG, "loadVideoAdInstance: " + codeId);
		AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setUserID(UserID).setRewardName(RewardName).setRewardAmount(RewardCount).build();
		TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// The script still gets a close, so the game is never left waiting.
				Log.e(TAG, "video onError: " + code + ", " + message);
				callBackToJS("0");
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				// The listener is set before showRewardVideoAd, so no callback of the showing is
				// missed.
				ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {
						Log.i(TAG, "onAdShow");
					}

					@Override
					public void onAdVideoBarClick() {
						Log.i(TAG, "onAdVideoBarClick");
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						Log.i(TAG, "onRewardVerify " + rewardVerify + " " + rewardAmount + " " + rewardName);
						callBackToJS("1");
					}

					@Override
					public void onVideoComplete() {
						callBackToJS("1");
					}

					@Override
					public void onAdClose() {
						// Close comes after reward and completion, so a full viewing reaches the
						// script as "1", "1", then "0".
						callBackToJS("0");
					}
				});
				ad.showRewardVideoAd(AdSdkUtil.mainActivity);
			}
		});
	}

	// Reward and completion send "1", and close or error sends "0".
	private static void callBackToJS(final String value)
	{
		// Every result goes through this one method, so the script only ever receives it from the
		// UI thread.
		AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", value);
			}
		});
	}
}
