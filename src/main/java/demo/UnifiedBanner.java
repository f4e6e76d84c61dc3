/*
 * Holds the single banner view for AdSdkUtil_WX and receives its ad events; getBanner builds the
 * view on its first call and returns it afterwards. A failed load hands the banner request to
 * AdSdkUtil_TT, while the other events are only logged.
 */
package demo;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

class UnifiedBanner implements UnifiedBannerADListener {

 
  private UnifiedBannerView bv;

  public  UnifiedBannerView getBanner() {
      if (bv != null) {
          return bv;
      }

      // The view is bound to the app and banner IDs read at this moment, so later changes to
      // BannerID don't affect it.
      bv = new UnifiedBannerView(AdSdkUtil.mainActivity, AdSdkUtil_WX.AppID, AdSdkUtil_WX.BannerID,this);
      bv.setRefresh(0);
      return bv;
  }

  
  
  
  @Override
  public void onNoAD(AdError error) {
      final String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
              error.getErrorCode(), error.getErrorMsg());
      
      Log.e(AdSdkUtil_WX.TAG, msg);
      
      Log.e(AdSdkUtil_WX.TAG, "wxBanner广告加载失败，切换成ttBanner广告");
      AdSdkUtil_TT.Instance().CreateBannerInstance();
  }

  @Override
  public void onADReceive() {
      Log.i(AdSdkUtil_WX.TAG, "onADReceive");
  }

  @Override
  public void onADExposure() {
	Log.i(AdSdkUtil_WX.TAG, "onADExposure");
  }

  @Override
  public void onADClosed() {
	Log.i(AdSdkUtil_WX.TAG, "onADClosed");
  }

  @Override
  public void onADClicked() {
	final String msg;
	// The click URL comes from the view's extra data map, which can be null, in which case the
	// message carries no URL.
	if (bv.getExt() != null) { 
	   msg = "onADClicked : " + bv.getExt().get("clickUrl");
	} else {
	     msg = "onADClicked : ";
	}
	Log.i(AdSdkUtil_WX.TAG, msg);
  }

  @Override
  public void onADLeftApplication() {
     Log.i(AdSdkUtil_WX.TAG, "onADLeftApplication");
  }

  @Override
  public void onADOpenOverlay() {
       Log.i(AdSdkUtil_WX.TAG, "onADOpenOverlay");
  }

  @Override
  public void onADCloseOverlay() {
	Log.i(AdSdkUtil_WX.TAG, "onADCloseOverlay");
  }
}
