// Stand-in for the ad service behind MainActivity.showAd(): no ads can be had here, so it only
// logs and counts the interstitials that would have been shown.
package ads;

import android.app.Activity;
import android.util.Log;

public class Interstitials {
    public static int shown;

    public static void show(Activity activity) {
        shown++;
        Log.i("ads", "interstitial shown over " + activity.getLocalClassName());
    }
}
