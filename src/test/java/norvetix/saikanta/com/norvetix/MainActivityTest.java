/*
 * Checks the first screen MainActivity shows: the action bar title and the four home-list rows,
 * each with its Gujarati and English label from Constants and its own colour.
 */
package norvetix.saikanta.com.norvetix;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheHomeListOfFourColouredRows() {
        MainActivity activity = App.start();
        assertEquals("Bahuchar Maa", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.rclbahuchar);
        // getChildCount counts only rows that have been laid out, so this relies on all four
        // fitting the test display.
        assertEquals(4, list.getChildCount());
        int[] colors = {R.color.color1, R.color.color2, R.color.color3, R.color.color4};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(Constants.bahucharListGujarati[i], ((TextView) row.findViewById(R.id.txtGuj)).getText().toString());
            assertEquals(Constants.bahucharListEng[i], ((TextView) row.findViewById(R.id.txtEng)).getText().toString());
            // Row i must use colour i + 1; the cast throws if a row's background is not a plain
            // ColorDrawable.
            assertEquals(activity.getColor(colors[i]), ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
