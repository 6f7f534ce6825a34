package norvetix.saikanta.com.norvetix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as Android would, after telling Robolectric's MediaPlayer the three raw tracks
 * (the host's setup: it has no decoder of its own).
 */
public class App {

    public static DataSource track(int rawId) {
        // Must equal the data source the app sets, or the shadow player finds no info for it.
        return DataSource.toDataSource("android.resource://norvetix.saikanta.com.norvetix/" + rawId);
    }

    public static MainActivity start() {
        for (int rawId : new int[]{R.raw.norvetix, R.raw.bahuchar_bavani, R.raw.stuti}) {
            // Duration 1000 ms and preparation delay 0; a source with no registered info makes the
            // shadow player fail.
            ShadowMediaPlayer.addMediaInfo(track(rawId), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps row n of the home list and lets the fragment transaction run. */
    public static void open(MainActivity activity, int n) {
        RecyclerView list = activity.findViewById(R.id.rclbahuchar);
        // getChildAt counts laid-out rows only, so n must be below the four shown.
        list.getChildAt(n).performClick();
        // Runs the posted fragment commit before the caller inspects main_frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void back(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
