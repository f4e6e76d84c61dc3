package demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity: it hands itself to the ad layer and sets the ad layer up.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AdSdkUtil.mainActivity = this;
		AdSdkUtil_WX.Instance().Init();
	}
}
