/*
 * Stand-in for the mobile ads SDK's interstitial ad: not the SDK. Nothing goes to any network:
 * a load hands a new ad to the callback at once, and showing it closes it at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class vk {
    private eh fullScreenCallback;

    /** Loads an interstitial for the ad unit and hands it to the callback's b(vk). */
    public static void b(Context context, String adUnitId, b1 request, wk callback) {
        callback.b(new vk());
    }

    /** Keeps the callback that hears when the shown ad is dismissed or fails to show. */
    public void c(eh callback) {
        fullScreenCallback = callback;
    }

    /** Shows the ad over the activity; the stand-in closes it at once and reports b(). */
    public void e(Activity activity) {
        if (fullScreenCallback != null) {
            fullScreenCallback.b();
        }
    }
}
