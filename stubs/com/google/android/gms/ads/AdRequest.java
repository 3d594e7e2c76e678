/*
 * Stand-in for the mobile ads SDK's ad request: not the SDK. It carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** Builds an ad request: new AdRequest.Builder().build(). */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
