/*
 * Robolectric tests that start MainActivity, call AdSdkUtil as the game's script would, run the
 * main looper so the ad stubs can answer, then check the activity's banner containers and the log
 * lines the stubs write. Fallback from the Tencent ad SDK to ByteDance is forced with AdError.noAd
 * and TTAdSdk.noAd, and an ad near expiry is made with RewardVideoAD.validityMs. Because these
 * switches are static, each test resets them before starting the activity.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
	/**
	 * The exact log line the ExportJavaFunction stub writes when the script is sent "1"; ZERO is
	 * the same for "0".
	 */
	private static final String ONE = "AdSdkUtil.InciteVideoeCloseCallback 1";
	private static final String ZERO = "AdSdkUtil.InciteVideoeCloseCallback 0";
	private ViewGroup content;

	@Before
	public void start() throws Exception {
		// The singleton outlives an activity, so each test starts the app with a new one.
		Field instance = AdSdkUtil_WX.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// The field is static, so the receiver passed is null.
		instance.set(null, null);
		AdSdkUtil_WX.BannerPos = 0;
		AdError.noAd = false;
		TTAdSdk.noAd = false;
		RewardVideoAD.validityMs = 60000;
		content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
	}

	/**
	 * The two banner containers are the content view's children 0 and 1, in the order Init adds
	 * them.
	 */
	private FrameLayout container(int index) {
		return (FrameLayout) content.getChildAt(index);
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * The stubs deliver their answers as tasks posted to the main looper, so nothing arrives until
	 * this runs them.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startAddsTwoBannerContainersOnce() {
		// Container 0 sits bottom centre and container 1 bottom right, both 960 by 150.
		int[] gravities = {Gravity.BOTTOM | Gravity.CENTER, Gravity.BOTTOM | Gravity.RIGHT};
		assertEquals(2, content.getChildCount());
		for (int i = 0; i < 2; i++) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container(i).getLayoutParams();
			assertEquals(com.bltech.game.ldry3h1.R.id.bannerlayout, container(i).getId());
			assertEquals(Arrays.asList(960, 150, gravities[i]), Arrays.asList(params.width, params.height, params.gravity));
		}
		// A second AddBannerView adds no containers, so the count stays 2.
		AdSdkUtil_WX.Instance().AddBannerView();
		assertEquals(2, content.getChildCount());
	}

	@Test
	public void bannerSitsInTheContainerOfBannerPosOnly() {
		AdSdkUtil.CreateBannerInstance();
		idle();
		UnifiedBannerView banner = (UnifiedBannerView) container(0).getChildAt(0);
		assertEquals(0, container(1).getChildCount());

		// Switching BannerPos to 1 moves the same banner view into container 1, and the log shows
		// a second load with the same BannerID.
		AdSdkUtil_WX.BannerPos = 1;
		AdSdkUtil.CreateBannerInstance();
		idle();
		assertEquals(0, container(0).getChildCount());
		assertSame(banner, container(1).getChildAt(0));
		assertEquals(Arrays.asList("loadAD " + AdSdkUtil_WX.BannerID, "loadAD " + AdSdkUtil_WX.BannerID), logs("UnifiedBannerView"));
	}

	@Test
	public void hideEmptiesBothContainers() {
		AdSdkUtil.CreateBannerInstance();
		idle();
		AdSdkUtil.HideBannerInstance();
		assertEquals(0, container(0).getChildCount() + container(1).getChildCount());
	}

	@Test
	public void bannerWithNoAdFallsBackToByteDance() {
		AdError.noAd = true;
		AdSdkUtil.CreateBannerInstance();
		idle();
		assertEquals(Arrays.asList("loadBannerExpressAd " + AdSdkUtil_TT.BannerID), logs("TTAdNative"));
		// The Tencent banner stays as child 0 and the ByteDance view is added as child 1, so there
		// are two children.
		assertEquals(2, container(0).getChildCount());
		assertFalse(container(0).getChildAt(1) instanceof UnifiedBannerView);

		AdSdkUtil.HideBannerInstance();
		assertEquals(0, container(0).getChildCount());
	}

	@Test
	public void videoPositionPicksItsSlotAndTheScriptGetsTheResults() {
		// Positions 5, 1 and 3 pick VideoID, VideoID2 and VideoID3 in turn.
		int[] positions = {5, 1, 3};
		String[] slots = {AdSdkUtil_WX.VideoID, AdSdkUtil_WX.VideoID2, AdSdkUtil_WX.VideoID3};
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			AdSdkUtil.InciteVideoeCloseCallback("code", "user", "gold", 10, positions[i]);
			idle();
			shown.addAll(Arrays.asList("loadAD " + slots[i], "showAD " + slots[i]));
			// Each video adds three script callbacks, so video i owns log entries 3i to 3i+2, for
			// example 6 to 8 for i = 2.
			assertEquals(Arrays.asList(ONE, ONE, ZERO), logs("ExportJavaFunction").subList(3 * i, 3 * i + 3));
		}
		assertEquals(shown, logs("RewardVideoAD"));
		// While the Tencent SDK answers, ByteDance is never asked.
		assertTrue(logs("TTAdNative").isEmpty());
	}

	@Test
	public void clickingTheVideoSendsTheScriptNoReward() {
		RewardVideo video = new RewardVideo();
		video.loadRewardVideo(1);
		video.onADClick();
		assertTrue(logs("ExportJavaFunction").isEmpty());
	}

	@Test
	public void failedVideoFallsBackToByteDanceWithTheScriptsValues() {
		AdError.noAd = true;
		// The Tencent failure sends the script's own code, user, reward name and amount on to
		// ByteDance.
		AdSdkUtil.InciteVideoeCloseCallback("tt-code", "user-7", "gold", 30, 9);
		idle();
		assertEquals(Arrays.asList("loadRewardVideoAd tt-code user-7 gold 30"), logs("TTAdNative"));
		assertEquals(Arrays.asList(ONE, ONE, ZERO), logs("ExportJavaFunction"));

		// A ByteDance error still closes the video for the script.
		TTAdSdk.noAd = true;
		AdSdkUtil.InciteVideoeCloseCallback("tt-code", "user-7", "gold", 30, 9);
		idle();
		// The ByteDance error adds just one "0".
		assertEquals(Arrays.asList(ONE, ONE, ZERO, ZERO), logs("ExportJavaFunction"));
	}

	@Test
	public void sameAdShownTwiceFallsBackToByteDance() {
		// Both requests go out before the looper runs. Only one showAD is logged, and the other
		// request ends at ByteDance.
		AdSdkUtil.InciteVideoeCloseCallback("tt-code", "user-7", "gold", 30, 5);
		AdSdkUtil.InciteVideoeCloseCallback("tt-code", "user-7", "gold", 30, 8);
		idle();
		assertEquals(1, logs("RewardVideoAD").stream().filter(m -> m.startsWith("showAD")).count());
		assertEquals(Arrays.asList("loadRewardVideoAd tt-code user-7 gold 30"), logs("TTAdNative"));
	}

	@Test
	public void adWithinOneSecondOfExpiryFallsBackToByteDance() {
		// An ad valid for 1500 ms still has more than a second left, so Tencent shows it. At 500
		// ms it is under a second, so the request falls back.
		RewardVideoAD.validityMs = 1500;
		AdSdkUtil.InciteVideoeCloseCallback("code", "user", "gold", 10, 5);
		idle();
		assertTrue(logs("TTAdNative").isEmpty());

		RewardVideoAD.validityMs = 500;
		AdSdkUtil.InciteVideoeCloseCallback("code", "user", "gold", 10, 5);
		idle();
		assertEquals(1, logs("TTAdNative").size());
		// The showAD count is still 1 after both calls, so the second ad was never shown by
		// Tencent.
		assertEquals(1, logs("RewardVideoAD").stream().filter(m -> m.startsWith("showAD")).count());
	}

	@Test
	public void showBeforeTheAdHasLoadedIsRefused() {
		RewardVideo video = new RewardVideo();
		video.loadRewardVideo(1);
		// showRewardVideo runs before idle, so the load has not been answered yet. Only loadAD is
		// logged, and AdSdkUtil_WX logs a refusal under its TAG.
		video.showRewardVideo();
		assertEquals(Arrays.asList("loadAD " + AdSdkUtil_WX.VideoID), logs("RewardVideoAD"));
		assertTrue(logs(AdSdkUtil_WX.TAG).contains("成功加载广告后再进行广告展示"));
	}
}
