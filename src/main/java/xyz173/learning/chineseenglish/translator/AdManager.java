/*
 * Keeps one interstitial ad in a static field shared by every AdManager, so an ad built for one
 * activity can be fetched later by another. The constructor stores the activity and ad unit id,
 * then calls createAd, which builds the ad on the application context, attaches a listener that
 * only calls super and logs, and requests a first load. getAd returns the shared ad, or null until
 * some AdManager has been built; Title uses that null to decide whether to construct one.
 * requestNewInterstitial dereferences the static field, so it needs createAd to have run first.
 */
package xyz173.learning.chineseenglish.translator;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
  /**
   * Static so getAd works without an instance; each new AdManager replaces the ad held here.
   */
  private static InterstitialAd mInterstitialAd;
    private Activity activity ;
    private String AD_UNIT_ID;

    public AdManager(Activity activity , String adID) {
        this.activity = activity ;
        this.AD_UNIT_ID = adID;
        createAd() ;
    }

    public void createAd() {
       Log.d("XXX", "Create Ad Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");

             mInterstitialAd = new InterstitialAd(activity.getApplicationContext());
             mInterstitialAd.setAdUnitId(AD_UNIT_ID);
             mInterstitialAd.setAdListener(new AdListener() {
                  @Override
                  public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);

                 }

                 @Override
                  public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d("XXX", "Get Interstitial load from admob");

             }
         });
                           requestNewInterstitial();
    }

    public static InterstitialAd getAd(){
        Log.d("XXX", "Call getAd Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");


              if (mInterstitialAd != null){
                      Log.d("xxx", "found mInterstitialdAd");
                         return mInterstitialAd;
                }
              else {
              
                 		Log.d("xxx", "not found mInterstitialdAd");
                         return null;
              }

          
    }

    public void requestNewInterstitial() {
         Log.d("XXX", "Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
         // No request is made while an ad is still loaded, so a ready ad is kept rather than
         // reloaded.
         if (!mInterstitialAd.isLoaded()){
             AdRequest adRequest = new AdRequest.Builder().build();
             mInterstitialAd.loadAd(adRequest);
              Log.d("XXX", "ADS Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
         }
    }
}
