package demo;

import android.app.Activity;

/**
 * The bridge that the game's script calls through LayaNative's reflection. The script calls from
 * its own thread, so each call runs its AdSdkUtil_WX work on the UI thread. Video results come
 * back through ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", ...).
 */
public class AdSdkUtil
{
	public static Activity mainActivity;

	public static void CreateBannerInstance()
	{
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdSdkUtil_WX.Instance().CreateBannerInstance();
			}
		});
	}

	public static void HideBannerInstance()
	{
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdSdkUtil_WX.Instance().HideBannerInstance();
			}
		});
	}

	public static void InciteVideoeCloseCallback(final String codeId, final String UserID, final String RewardName, final int RewardCount, final int videoPos)
	{
		mainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdSdkUtil_WX.Instance().loadVideoAdInstance(codeId, UserID, RewardName, RewardCount, videoPos);
			}
		});
	}
}
