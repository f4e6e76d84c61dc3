package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start example (see README): launches the game and plays the game script's part, printing the app's log. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void play() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		AdSdkUtil.CreateBannerInstance();
		shadowOf(Looper.getMainLooper()).idle();
		AdSdkUtil.HideBannerInstance();
		AdSdkUtil.InciteVideoeCloseCallback("code", "player-1", "gold", 10, 5);
		shadowOf(Looper.getMainLooper()).idle();
		AdSdkUtil.InciteVideoeCloseCallback("code", "player-1", "gold", 10, 1);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
