/*
 * Robolectric tests of the detail screen's controls: play and pause drive the item's MediaPlayer,
 * item 2 shows no controls, download copies the raw track to external storage, and the ad banner
 * appears. Each test starts through App.start, which registers the raw tracks with
 * ShadowMediaPlayer so players can be set up, and then opens a row with App.open.
 */
package norvetix.saikanta.com.norvetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayDownloadAdTest {

    @Test
    public void playStartsTheItemsTrackAndPausePausesIt() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener is set before App.start so that no player creation is missed;
        // players.get(0) is the first one made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = App.start();
        App.open(activity, 0);
        View play = activity.findViewById(R.id.btnPlay), pause = activity.findViewById(R.id.btnPause);
        // The first player was given item 0's raw track, norvetix.
        assertEquals(App.track(R.raw.norvetix), players.get(0).getDataSource());

        play.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Play and pause swap visibility, so only one of the two buttons shows at a time.
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, pause.getVisibility());

        pause.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
    }

    @Test
    public void itemTwoHasNoControlsAndBackLeavesIt() {
        MainActivity activity = App.start();
        App.open(activity, 2);
        // For item 2, all three controls are GONE, not merely INVISIBLE.
        for (int id : new int[]{R.id.btnPlay, R.id.btnPause, R.id.btnDownload}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        App.back(activity);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rclbahuchar)).getChildCount());
    }

    @Test
    public void downloadCopiesTheTrackEachTime() throws Exception {
        MainActivity activity = App.start();
        App.open(activity, 1);
        // Download writes to a BahucharMata folder on external storage, under the track's raw
        // resource name.
        File song = new File(Environment.getExternalStorageDirectory(), "BahucharMata/bahuchar_bavani.mp3");
        byte[] track = activity.getResources().openRawResource(R.raw.bahuchar_bavani).readAllBytes();
        for (int time = 1; time <= 2; time++) {
            // Deleting the file first shows that each click writes it again. The toast count
            // rising by one per pass shows one toast per download, and the dialog must be closed
            // again afterwards.
            song.delete();
            activity.findViewById(R.id.btnDownload).performClick();
            assertArrayEquals(track, Files.readAllBytes(song.toPath()));
            assertEquals(time, ShadowToast.shownToastCount());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Replacing the target file with a directory makes writing fail, and that path must still
        // dismiss the dialog and show the failure toast.
        song.delete();
        song.mkdir();
        activity.findViewById(R.id.btnDownload).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Song could not be downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerShowsAnAdOnceADetailOpens() {
        MainActivity activity = App.start();
        TextView banner = activity.findViewById(R.id.adView);
        // The banner is GONE from creation until loadAd runs; here it is a TextView, so its text
        // and background can be read.
        assertFalse(banner.isShown());
        App.open(activity, 3);
        // Opening a detail is what loads the ad; the start screen alone does not.
        assertTrue(banner.isShown());
        assertEquals("Ad", banner.getText().toString());
        assertTrue(banner.getBackground() instanceof ColorDrawable);
    }
}
