/*
 * Stand-in for the mobile ads SDK's banner view: not the SDK. It shows nothing and reaches no
 * network; it only lets the quiz screen hold, load, pause, resume and destroy a banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: the stand-in has none to load. */
    public void loadAd(AdRequest request) {
    }

    /** Destroys the banner. */
    public void destroy() {
    }

    /** Pauses the banner. */
    public void pause() {
    }

    /** Resumes the banner. */
    public void resume() {
    }
}
