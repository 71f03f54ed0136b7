package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdManager {

	//admob variables
	private static String bannerAdUnitId="YOUR_BANNER_AD_UNIT_ID";
	public static String interstitialAdUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	/**
	 * Each call builds a new banner and appends it, so calling twice on one layout shows two
	 * banners.
	 */
	public static void showBanner(Activity activity,LinearLayout bannerLayout){
		         
        //Create a Banner Ad.
		AdView adView = new AdView(activity);
        // The unit id and size are set before loadAd, which needs both.
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdSize(AdSize.BANNER);
         
        //Create Global Request
        AdRequest adRequest = new AdRequest.Builder().build();
         
        // Load ads into Banner Views.
        adView.loadAd(adRequest);
        
        //add to banner layout
        bannerLayout.addView(adView);
    }
}
