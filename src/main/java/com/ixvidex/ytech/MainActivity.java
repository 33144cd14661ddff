/*
 * Shows a step-by-step drawing tutorial: a spinner picks one of seven lessons, and the previous
 * and next image buttons move through that lesson's images, updating a "STEP n" label and
 * scrolling back to the top. The spinner listener sets the shared fields stut (lesson number) and
 * stp (step), and both click handlers read them to choose the image array and check its bounds. A
 * banner ad loads when the activity is created. An interstitial ad is preloaded, reloaded after
 * each close, and shown on every third lesson selection if it has finished loading.
 */
package com.ixvidex.ytech;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    ImageView img;
    TextView tv;
    ImageButton prev;
    ImageButton next;
    ScrollView scr;

    InterstitialAd mInterstitialAd;


    /**
     * Lesson titles in spinner order; the title at index i is lesson i + 1, so the selection
     * listener sets stut to i + 1 and shows image resim[i] beside it in the list.
     */
    String[] ders = {
            "BRUSH SETTINGS TIPS",
            "BASIC AIRBRUSHING",
            "SKIN BRUSHING",
            "HAIR COLORISATION - I",
            "HAIR COLORISATION - II",
            "REALISTIC DIGITAL PAINTING",
            "CLOTH & SKIN COLORISATION"
    };

    /**
     * One thumbnail per title, in the same order as ders; both arrays go to CustomAdapter
     * together, so they must stay the same length.
     */
    int[] resim = {
            R.drawable.t01,
            R.drawable.t02,
            R.drawable.t03,
            R.drawable.t04,
            R.drawable.t05,
            R.drawable.t06,
            R.drawable.t07
    };

    /**
     * Step images for each lesson: tutN[k] is shown for step k + 1, and the length of each array
     * is the highest step the next button allows.
     */
    int[] tut1 = {
            R.drawable.tut101,
            R.drawable.tut102
    };
    int[] tut2 = {
            R.drawable.tut201,
            R.drawable.tut202,
            R.drawable.tut203,
            R.drawable.tut204,
            R.drawable.tut205,
            R.drawable.tut206,
            R.drawable.tut207
    };
    int[] tut3 = {
            R.drawable.tut301,
            R.drawable.tut302,
            R.drawable.tut303,
            R.drawable.tut304,
            R.drawable.tut305
    };
    int[] tut4 = {
            R.drawable.tut401,
            R.drawable.tut402,
            R.drawable.tut403
    };
    int[] tut5 = {
            R.drawable.tut501,
            R.drawable.tut502,
            R.drawable.tut503,
            R.drawable.tut504,
            R.drawable.tut505,
            R.drawable.tut506
    };
    int[] tut6 = {
            R.drawable.tut601,
            R.drawable.tut602,
            R.drawable.tut603,
            R.drawable.tut604,
            R.drawable.tut605
    };
    int[] tut7 = {
            R.drawable.tut701,
            R.drawable.tut702,
            R.drawable.tut703,
            R.drawable.tut704,
            R.drawable.tut705,
            R.drawable.tut706
    };
    Spinner spin;
    /**
     * Current lesson, from 1 to 7, set only by the selection listener; it starts at 1 to match the
     * first title.
     */
    int stut = 1;
    /**
     * Current step, counted from 1; the button handlers keep it between 1 and the length of the
     * current lesson's array, and each new selection resets it to 1.
     */
    int stp = 1;
    /**
     * Counts lesson selections; the interstitial is offered when the count reaches a multiple of
     * 3.
     */
    int isayac = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        img = findViewById(R.id.imageView2);
        tv = findViewById(R.id.textView2);
        prev = findViewById(R.id.imageButton3);
        next = findViewById(R.id.imageButton4);
        scr = findViewById(R.id.scroll1);
        spin = findViewById(R.id.simpleSpinner);

        // The adapter pairs each title with its thumbnail for the spinner rows.
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), resim, ders );
        spin.setAdapter(customAdapter);

        // Initializes the ads SDK before either ad is requested.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Reloads after every close, so that a later third selection can find an ad ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }

        });
        // First preload, so that an ad may be ready by the third selection.
        requestNewInterstitial();


        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the chosen lesson's title briefly as a toast.
                Toast.makeText(getApplicationContext(), ders[i], Toast.LENGTH_LONG).show();
                // This compares array references. ders[i] and ders[0] are the same object only
                // when i is 0, because the seven titles are distinct literals, so each branch
                // handles exactly one index. Every branch does the same work: it sets stut to i +
                // 1, resets to step 1, shows that lesson's first image, scrolls to the top and
                // increments the counter.
                if(ders[i]==ders[0]){
                    stut=1;
                    stp=1;
                    img.setImageResource(R.drawable.tut101);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;


                    // Both conditions must hold. For example, the count goes 1, 2, 3, and the ad
                    // shows on the third selection if it is loaded. If it is still loading then,
                    // that chance is skipped and nothing is shown until the count reaches 6.
                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }

                }

                 else if(ders[i]==ders[1]){
                    // Lesson 2 at step 1; the next button walks through tut2 from this point.
                    stut = 2;
                    stp=1;
                    img.setImageResource(R.drawable.tut201);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;


                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }
                }


                else if(ders[i]==ders[2]){
                    stut = 3;
                    stp=1;
                    img.setImageResource(R.drawable.tut301);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;


                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }
                }

                else if(ders[i]==ders[3]){
                    stut = 4;
                    stp=1;
                    img.setImageResource(R.drawable.tut401);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;


                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }
                }

                else if(ders[i]==ders[4]){
                    stut = 5;
                    stp=1;
                    img.setImageResource(R.drawable.tut501);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;

                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }
                }

                else if(ders[i]==ders[5]){
                    stut = 6;
                    stp=1;
                    img.setImageResource(R.drawable.tut601);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;

                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                    }
                }

                else if(ders[i]==ders[6]){
                    // Last lesson; an index outside 0 to 6 would match no branch and leave the
                    // state unchanged.
                    stut = 7;
                    stp=1;
                    img.setImageResource(R.drawable.tut701);
                    tv.setText("STEP 1");
                    scr.scrollTo(0, 0);
                    isayac++;

                    if ((isayac % 3 == 0) && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Advances one step in the current lesson, only while the step is below that lesson's
        // array length, so a click on the last step does nothing.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Lesson 1 has two steps, so the only possible advance is from step 1 to step 2,
                // and the second image is set directly.
                if (stut == 1) {
                    if (stp < tut1.length){
                        stp += 1;
                        img.setImageResource(R.drawable.tut102);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 2) {
                    // For example, at step 3 of 7, stp becomes 4 and tut2[3] is shown, because
                    // images are indexed from 0 and steps from 1.
                    if (stp < tut2.length){
                        stp += 1;
                        img.setImageResource(tut2[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 3) {
                    if (stp < tut3.length){
                        stp += 1;
                        img.setImageResource(tut3[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 4) {
                    if (stp < tut4.length){
                        stp += 1;
                        img.setImageResource(tut4[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 5) {
                    if (stp < tut5.length){
                        stp += 1;
                        img.setImageResource(tut5[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 6) {
                    if (stp < tut6.length){
                        stp += 1;
                        img.setImageResource(tut6[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 7) {
                    // The guard stops at tut7.length, which is 6, so tut7[5] is the last image
                    // reached.
                    if (stp < tut7.length){
                        stp += 1;
                        img.setImageResource(tut7[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);

                    }
                }


            }
        });

        // Mirrors the next button: it moves back one step while the step is above 1, so step 1 is
        // the lower limit for every lesson.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (stut == 1) {
                    // In lesson 1, going back can only reach step 1, so the first image is set
                    // directly.
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(R.drawable.tut101);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 2) {
                    // For example, at step 4, stp becomes 3 and tut2[2] is shown.
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut2[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 3) {
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut3[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 4) {
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut4[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 5) {
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut5[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 6) {
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut6[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

                else if (stut == 7) {
                    // The same pattern for lesson 7: step 2 goes back to step 1 and shows tut7[0].
                    if (stp > 1){
                        stp -= 1;
                        img.setImageResource(tut7[stp-1]);
                        tv.setText("STEP " + Integer.toString(stp));
                        scr.scrollTo(0, 0);
                    }
                }

            }
        });
    }

    /**
     * Starts an asynchronous load of the interstitial with a fresh request. The show sites check
     * isLoaded() first, so while a load is in progress, showing is skipped.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
}
