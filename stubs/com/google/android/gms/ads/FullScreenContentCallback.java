/*
 * Stand-in for the mobile ads SDK's full-screen content callback: not the SDK.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The shown ad was dismissed. */
    public abstract void onAdDismissedFullScreenContent();

    /** The ad failed to show. */
    public abstract void onAdFailedToShowFullScreenContent(AdError error);
}
