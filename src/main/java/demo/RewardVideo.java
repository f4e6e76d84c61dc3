/*
 * Loads and shows rewarded video ads for one of three slot IDs and relays the outcome to the game
 * script. All three ad objects are built together on first load and share this object as their
 * listener, so rewardVideoAD marks which one the callbacks refer to. loadRewardVideo resets the
 * loaded flag and starts a load. onADLoad then shows the ad at once, after checks for prior
 * display and expiry. Failures at load or at those checks replay the request cached in
 * AdSdkUtil_WX on AdSdkUtil_TT.
 */
package demo;

import android.os.SystemClock;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.Locale;

import layaair.game.browser.ExportJavaFunction;

class RewardVideo implements RewardVideoADListener {

    private boolean adLoaded;
    private boolean videoCached;
    private RewardVideoAD rewardVideoAD;
    private RewardVideoAD rewardVideoAD1;
    private RewardVideoAD rewardVideoAD2;
    private RewardVideoAD rewardVideoAD3;

    /**
     * Returns the active ad, building all three ads on the first call and making the first one
     * active.
     */
    public RewardVideoAD getRewardVideo() {
        if (rewardVideoAD != null) {
            return rewardVideoAD;
        }
        
        rewardVideoAD1 = new RewardVideoAD(AdSdkUtil.mainActivity, AdSdkUtil_WX.AppID, AdSdkUtil_WX.VideoID, this);
        rewardVideoAD2 = new RewardVideoAD(AdSdkUtil.mainActivity, AdSdkUtil_WX.AppID,AdSdkUtil_WX.VideoID2, this);
        rewardVideoAD3 = new RewardVideoAD(AdSdkUtil.mainActivity, AdSdkUtil_WX.AppID,AdSdkUtil_WX.VideoID3, this);
        
        rewardVideoAD = rewardVideoAD1;
        
        return rewardVideoAD;
    }
   
    public void loadRewardVideo(int pos) {
    	if(rewardVideoAD1==null)
    	{
    		getRewardVideo();
    	}
       
        // Clearing the flag keeps showRewardVideo from showing anything until the new load reports
        // success.
        adLoaded = false;
        videoCached = false;
        
        if(pos==1)
        {
        	// The chosen ad becomes active so that onADLoad and the other callbacks read the ad
        	// that was requested.
        	rewardVideoAD = rewardVideoAD1;
        	rewardVideoAD.loadAD();
        }
        else if(pos==2)
        {
        	rewardVideoAD = rewardVideoAD2;
        	rewardVideoAD2.loadAD();
        }
        else
        {
        	rewardVideoAD = rewardVideoAD3;
        	rewardVideoAD3.loadAD();
        }      
    }
    public  void showRewardVideo() {
        if (!adLoaded || rewardVideoAD == null) {
        	Log.e(AdSdkUtil_WX.TAG, "成功加载广告后再进行广告展示");
            return;
        }

        // An ad that has been shown once can't be shown again, so the request moves to
        // AdSdkUtil_TT instead of being shown.
        if (rewardVideoAD.hasShown()) {
            //广告展示检查1：广告成功加载后，只能展示一次
        	Log.e(AdSdkUtil_WX.TAG, "此条广告已经展示过，请再次请求广告后进行广告展示！");
        	Log.e(AdSdkUtil_WX.TAG, "wx视频广告加载失败，切换成tt视频广告");
    		AdSdkUtil_TT.Instance().loadVideoAdInstance(AdSdkUtil_WX.Instance().cacheTT_codeID,AdSdkUtil_WX.Instance().cacheTT_UserID,AdSdkUtil_WX.Instance().cacheTT_RewardName,AdSdkUtil_WX.Instance().cacheTT_RewardCount);
            return;
        }

        // The expiry timestamp is compared on the elapsedRealtime clock, and the ad counts as
        // expired from 1000 ms before it; for example, with expiry 50000 the check fails at 49000
        // or later.
        long currentTime = SystemClock.elapsedRealtime();
        long delta = 1000;
        
        if (currentTime >= rewardVideoAD.getExpireTimestamp() - delta) {
            //广告展示检查2：提前判断广告是否有效
        	Log.e(AdSdkUtil_WX.TAG, "激励视频广告已过期，请再次请求广告后进行广告展示！");
        	Log.e(AdSdkUtil_WX.TAG, "wx视频广告加载失败，切换成tt视频广告");
    		AdSdkUtil_TT.Instance().loadVideoAdInstance(AdSdkUtil_WX.Instance().cacheTT_codeID,AdSdkUtil_WX.Instance().cacheTT_UserID,AdSdkUtil_WX.Instance().cacheTT_RewardName,AdSdkUtil_WX.Instance().cacheTT_RewardCount);
            return;
           
        }

        rewardVideoAD.showAD();
    }
    @Override
    public void onADLoad() {
    	adLoaded = true;
        // Converts the expiry to wall time by adding its remaining time (expiry minus
        // elapsedRealtime) to the current time.
        String msg = "load ad success ! expireTime = " + new Date(System.currentTimeMillis() + rewardVideoAD.getExpireTimestamp() - SystemClock.elapsedRealtime());
        Log.d(AdSdkUtil_WX.TAG, "eCPM = " + rewardVideoAD.getECPM() + " , eCPMLevel = " + rewardVideoAD.getECPMLevel());
        showRewardVideo();
    }

    @Override
    public void onVideoCached() {
    	videoCached = true;
    	Log.i(AdSdkUtil_WX.TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
    	Log.i(AdSdkUtil_WX.TAG, "onADShow");
}

@Override
public void onADExpose() {
	Log.i(AdSdkUtil_WX.TAG, "onADExpose");
}

@Override
public void onReward() {
	Log.i(AdSdkUtil_WX.TAG, "onReward");
	// The script callback runs on the UI thread. Reward and completion send "1", and only close
	// sends "0"; a click grants nothing.
	AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", "1");
		}
	});
}

@Override
public void onADClick() {
	final String clickUrl = (String) rewardVideoAD.getExts().get("clickUrl");
	Log.i(AdSdkUtil_WX.TAG, "onADClick clickUrl: "+clickUrl);
}

@Override
public void onVideoComplete() {
	Log.i(AdSdkUtil_WX.TAG, "onVideoComplete");
	AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", "1");
		}
	});
}

@Override
public void onADClose() {
	Log.i(AdSdkUtil_WX.TAG, "onADClose");
	AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
		@Override
		public void run() {
			ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", "0");
		}
	});
}

@Override
public void onError(AdError adError) {
	final String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
	        adError.getErrorCode(), adError.getErrorMsg());
	Log.e(AdSdkUtil_WX.TAG, msg);
	
	Log.e(AdSdkUtil_WX.TAG, "wx视频广告加载失败，切换成tt视频广告");
	// Any load or show error hands the cached request to AdSdkUtil_TT; no callback reaches the
	// script on this path.
	AdSdkUtil_TT.Instance().loadVideoAdInstance(AdSdkUtil_WX.Instance().cacheTT_codeID,AdSdkUtil_WX.Instance().cacheTT_UserID,AdSdkUtil_WX.Instance().cacheTT_RewardName,AdSdkUtil_WX.Instance().cacheTT_RewardCount);
}
}
