package norvetix.saikanta.com.norvetix;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Advertize {

    /**
     * Loads an ad into the banner of the activity's layout; the context must be that activity.
     */
    public static void showAdBanner(Context context) {
        // Throws ClassCastException unless context is an Activity; a layout without adView makes
        // this null.
        AdView adView = ((Activity) context).findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
