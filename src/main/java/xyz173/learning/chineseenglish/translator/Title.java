/*
 * Start screen activity that gates the move to TranslateActivity behind an interstitial ad. Both
 * onCreate and onResume fetch the shared ad from AdManager and, when none exists, build an
 * AdManager, which creates the ad and starts loading it. The next button shows the ad only when it
 * is loaded; closing the ad requests a fresh load and then opens TranslateActivity, otherwise the
 * button opens TranslateActivity directly. Pressing back shows a dialog that offers a Play Store
 * rating page or quits. onDestroy clears the listener on the shared ad.
 */
package xyz173.learning.chineseenglish.translator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Title extends AppCompatActivity {

    /**
     * Reassigned from AdManager.getAd on every create and resume.
     */
    public static InterstitialAd admob_interstitial ;
    AdManager adManager ;


    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title);

        admob_interstitial = AdManager.getAd() ;
        // When the AdManager is built here, this field stays null until onResume, which runs after
        // onCreate, fetches the new ad.
        if(admob_interstitial == null){
            // create Interstitial
            adManager = new AdManager(this ,getResources().getString(R.string.YOUR_ADMOB_INT_AD_ID));
        }

        Button nxtBtn = findViewById(R.id.nextButton);
        nxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing or still-loading ad never blocks navigation; the else branch goes
                // straight on.
                if(admob_interstitial != null && admob_interstitial.isLoaded()){
                    // Replaces the AdManager's logging listener, so navigation happens only after
                    // the user closes the ad.
                    admob_interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Loads the next ad before leaving, so a later click can show one
                            // again.
                            requestNewInterstitial();
                            goMainPage();
                        }
                    });
                    admob_interstitial.show();
                }else{
                    goMainPage();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
           builder = new AlertDialog.Builder(Title.this, -3);
         builder.setTitle("Thank You");
         builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
         builder.setNegativeButton("RATE US", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 Intent webIntent = new Intent(Intent.ACTION_VIEW);
                 webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=xyz173.learning.chineseenglish.translator"));
                 startActivity(webIntent);
                 Toast.makeText(Title.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
             }
         });
         builder.setPositiveButton("QUIT", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 // Finishes this activity and those below it in the task that share its affinity.
                 finishAffinity();
             }
         });
         builder.show();

     }


    private void goMainPage(){
        Intent intentMain = new Intent(getApplicationContext(), TranslateActivity.class);
        startActivity(intentMain);
    }

    private void requestNewInterstitial() {
        // Same guard as in AdManager: no new request while an ad is still loaded.
        if (!admob_interstitial.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder().build();
            admob_interstitial.loadAd(adRequest);
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        // Get back the mInterstitialAd from the AdManager
        admob_interstitial = AdManager.getAd();
        if(admob_interstitial == null) {
            // Create the admob interstitial.
            adManager = new AdManager(this, getResources().getString(
                    R.string.YOUR_ADMOB_INT_AD_ID));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The anonymous listener holds a reference to this activity, so clearing it stops the
        // static ad from keeping a destroyed Title reachable.
        AdManager.getAd().setAdListener(null);
    }
}
