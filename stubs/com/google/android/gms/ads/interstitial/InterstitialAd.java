/*
 * Stand-in for the mobile ads SDK's interstitial ad: not the SDK. Nothing goes to any network:
 * a load hands a new ad to the callback at once, and showing it closes it at once.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenCallback;

    /** Loads an interstitial for the ad unit and hands it to the callback's onAdLoaded. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    /** Keeps the callback that hears when the shown ad is dismissed or fails to show. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    /** Shows the ad over the activity; the stand-in closes it at once and reports the dismissal. */
    public void show(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdDismissedFullScreenContent();
        }
    }
}
