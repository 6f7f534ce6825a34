/*
 * Robolectric tests of the detail screen that opens when a home-list row is tapped. Each test
 * starts MainActivity through App.start, taps a row with App.open, then reads the
 * AartiDetailFragment that now sits in main_frame. The helpers detail, lyrics and titles reach
 * into that fragment's ViewPager and child fragments, so they only work after App.open has idled
 * the main looper and the transaction has run. The tests check the action bar title, which pages
 * exist for each item, the Gujarati font, and that the seek bar sets the lyrics' text size in sp.
 */
package norvetix.saikanta.com.norvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import norvetix.saikanta.com.norvetix.fragments.AartiDetailFragment;
import norvetix.saikanta.com.norvetix.fragments.BahucharList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AartiDetailTest {

    private static AartiDetailFragment detail(MainActivity activity) {
        // The cast throws ClassCastException if main_frame still holds the home list, for example
        // when the tap did not open a detail.
        return (AartiDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /** The live pages' lyrics views, by their text. */
    private static Map<String, TextView> lyrics(AartiDetailFragment detail) {
        Map<String, TextView> pages = new HashMap<>();
        // Child fragments are the pager's created pages, and each must already have a view or
        // getView() returns null. Because the map is keyed by text, two pages with equal lyrics
        // would collapse into one entry.
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            TextView text = page.getView().findViewById(R.id.txtGujArti);
            pages.put(text.getText().toString(), text);
        }
        return pages;
    }

    private static List<CharSequence> titles(AartiDetailFragment detail) {
        ViewPager pager = detail.getView().findViewById(R.id.pager);
        List<CharSequence> titles = new ArrayList<>();
        // Titles come from the adapter, so they include pages that have not been created yet,
        // unlike lyrics.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i));
        }
        return titles;
    }

    @Test
    public void tappingARowOpensItsDetailAndBackReturnsToTheList() {
        MainActivity activity = App.start();
        App.open(activity, 1);
        // The row index reaches the fragment as the "position" argument; getInt gives 0 when the
        // key is missing, so row 1 is used to keep that case from passing.
        assertEquals(1, detail(activity).getArguments().getInt("position"));
        assertEquals(Constants.bahucharListEng[1], activity.getSupportActionBar().getTitle());

        App.back(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof BahucharList);
        // After back, the title returns to the home list's fixed text, which shows that the detail
        // had changed it.
        assertEquals("Bahuchar Maa", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void itemZeroShowsGujaratiInItsFontAndEnglish() {
        MainActivity activity = App.start();
        App.open(activity, 0);
        assertEquals(List.of("Gujarati", "English"), titles(detail(activity)));
        Map<String, TextView> pages = lyrics(detail(activity));
        assertEquals(2, pages.size());
        TextView gujarati = pages.get(activity.getString(R.string.arti_guj));
        // The Robolectric shadow of the typeface keeps the font description it was created from,
        // so the check is on the asset name rather than on glyphs.
        assertEquals("shruti.ttf", shadowOf(gujarati.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(pages.containsKey(activity.getString(R.string.eng_arti)));
    }

    @Test
    public void itemOneShowsOnlyGujarati() {
        MainActivity activity = App.start();
        App.open(activity, 1);
        assertEquals(List.of("Gujarati"), titles(detail(activity)));
        // Comparing the whole key set, not just one key, shows that no English page was created
        // for item 1.
        assertEquals(List.of(activity.getString(R.string.bahuchar_bavani_guj)),
                new ArrayList<>(lyrics(detail(activity)).keySet()));
    }

    @Test
    public void movingTheBarSizesTheLyrics() {
        MainActivity activity = App.start();
        App.open(activity, 3);
        SeekBar bar = detail(activity).getView().findViewById(R.id.seekBar1);
        // perSp is 1 sp in pixels for the test display. getTextSize is in pixels, so progress 30
        // must give 30 * perSp.
        float perSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        for (TextView text : lyrics(detail(activity)).values()) {
            // Before the bar is moved, each page already matches the bar's starting progress, so
            // the size is applied when the screen opens, not only when the bar changes.
            assertEquals(bar.getProgress() * perSp, text.getTextSize(), 0.01f);
        }
        // setProgress from code still calls the change listener (fromUser false), which resizes
        // every created page.
        bar.setProgress(30);
        for (TextView text : lyrics(detail(activity)).values()) {
            assertEquals(30 * perSp, text.getTextSize(), 0.01f);
        }
    }
}
