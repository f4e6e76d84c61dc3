/*
 * Manages banner and rewarded-video ads from the ad SDK through a lazily created shared instance.
 * Init adds two banner holders to the activity, then builds the banner helper and the video
 * helper. CreateBannerInstance and loadVideoAdInstance dereference those helpers, so Init must run
 * first. A banner is loaded into one holder chosen by BannerPos. A video request caches its
 * arguments and maps the caller's slot number to one of three video IDs. When this SDK fails,
 * control passes to AdSdkUtil_TT with the same request.
 */
package demo;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bltech.game.ldry3h1.R;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class AdSdkUtil_WX 
{
	public static final String TAG = "wxad";
	public static String AppID = "YOUR_APP_ID";
	public static String AppName = "乱斗英雄";  
	//2.激励视频广告
	public static String VideoID = "YOUR_VIDEO_POS_ID";
	public static String VideoID2 = "YOUR_VIDEO_POS_ID_2";
	public static String VideoID3 = "YOUR_VIDEO_POS_ID_3";
	//6.Banner广告
	public static String BannerID = "YOUR_BANNER_POS_ID";
	/**
	 * 0 selects the bottom-center holder; any other value selects the bottom-right holder.
	 */
	public static int BannerPos = 0;
	private UnifiedBanner wxBanner;
	private RewardVideo wxVideo;
    private static AdSdkUtil_WX instance = null;
    
	//对应优量汇 UI广告UID bottomCenter
    private FrameLayout mBannerContainer_bottomCenter;
	//对应优量汇 UI广告UID bottomRight
    private FrameLayout mBannerContainer_bottomRight;
    
     //缓存
    public String cacheTT_codeID;
    /**
     * With the field above, these keep the last loadVideoAdInstance arguments so RewardVideo can
     * replay the request on AdSdkUtil_TT.
     */
    public String cacheTT_UserID;
    public String cacheTT_RewardName;	
    public int cacheTT_RewardCount;   
   	   
    //单例
    public static AdSdkUtil_WX Instance()
    {
    	if(instance==null)
    	{
    		instance = new AdSdkUtil_WX();
    	}
    	return instance;
    }
	
    public void Init()
    {
    	Instance().AddBannerView();
		wxBanner = new UnifiedBanner();		
		wxVideo = new RewardVideo();	 
    }
	
	//添加横幅广告
	public void AddBannerView()
	{
		//Banner - bottomCenter
		Log.e(TAG, "AddBannerView 1");
		// Each holder is inflated only while its field is null, so repeated calls add no duplicate
		// views; the 960x150 size is in pixels.
		if(mBannerContainer_bottomCenter==null)
		{
		    View contentView = LayoutInflater.from(AdSdkUtil.mainActivity.getApplicationContext()).inflate(R.layout.banner, null,false);
		    if( contentView == null ) return;
		    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(960, 150);
		    params.gravity = Gravity.BOTTOM | Gravity.CENTER;    
		    AdSdkUtil.mainActivity.addContentView(contentView, params);
		    mBannerContainer_bottomCenter = contentView.findViewById(R.id.bannerlayout);    
		}
	
		//Banner - bottomRight
		if(mBannerContainer_bottomRight==null)
		{
		    View contentView = LayoutInflater.from(AdSdkUtil.mainActivity.getApplicationContext()).inflate(R.layout.banner, null,false);
		    if( contentView == null ) return;
		    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(960, 150);
		    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;    
		    AdSdkUtil.mainActivity.addContentView(contentView, params);
		    mBannerContainer_bottomRight = contentView.findViewById(R.id.bannerlayout);    
		}	
		Log.e(TAG, "AddBannerView 2");
		if(mBannerContainer_bottomCenter==null)
		{
			Log.e(TAG, "mBannerContainer_bottomCenter == null");
		}
		if(mBannerContainer_bottomRight==null)
		{
			Log.e(TAG, "mBannerContainer_bottomRight == null");
		}
	}

    public void CreateBannerInstance(){
    	Log.i(TAG, "CreateBanner 1: " + BannerID + " pos " + BannerPos);
   
    	// getBanner returns the same view after its first call, so each call reloads and re-places
    	// that one view.
    	UnifiedBannerView bv = wxBanner.getBanner();
    	if(bv!=null)
    	{
    		bv.loadAD();
		    if(mBannerContainer_bottomCenter!=null)
		    {
		    	// Both holders are cleared first because the view may still sit in either one from
		    	// an earlier call, and Android rejects adding a view that already has a parent.
		    	mBannerContainer_bottomCenter.removeAllViews();
		    }
		  
		    if(mBannerContainer_bottomRight!=null)
		    {
		    	mBannerContainer_bottomRight.removeAllViews();
		    }
		    
		    if (BannerPos == 0)
		    {
		    	mBannerContainer_bottomCenter.addView(bv);
		    }
		    else
		    {
		    	mBannerContainer_bottomRight.addView(bv);
		    }	
    	}
    	else
    	{
    		Log.e(TAG, "wxBanner广告加载失败，切换成ttBanner广告");
    		AdSdkUtil_TT.Instance().CreateBannerInstance();
    	}
   }
   
    public void HideBannerInstance () {
        Log.e(TAG, "HideBanner");
		if(mBannerContainer_bottomCenter!=null)
		{
		    mBannerContainer_bottomCenter.removeAllViews();
		}
	  
	    if(mBannerContainer_bottomRight!=null)
	    {
	    	mBannerContainer_bottomRight.removeAllViews();
	    }
	    return;
    }

    public void loadVideoAdInstance(String codeId, final String UserID, final String RewardName, final int RewardCount, int videoPos){
    	
		cacheTT_codeID = codeId;
		cacheTT_UserID = UserID;
		cacheTT_RewardName = RewardName;
		cacheTT_RewardCount = RewardCount;	
		Log.i(TAG, "loadVideoAdInstance pos: " + videoPos);
		// Slots 5, 8 and 9 map to VideoID, slots 1, 6, 7 and 10 map to VideoID2, and any other
		// slot maps to VideoID3; for example, videoPos 7 loads the VideoID2 ad.
		int pos = 3;
		switch (videoPos) {
		case 5:
		case 8:
		case 9:
			pos = 1;
			break;
		case 1:
		case 7:
		case 10:
		case 6:
			pos = 2;
			break;
		default:
			pos = 3;
			break;
		}
        // RewardVideo.onADLoad shows the ad, so a successful load here leads straight to display.
        wxVideo.loadRewardVideo(pos);
    }
}
