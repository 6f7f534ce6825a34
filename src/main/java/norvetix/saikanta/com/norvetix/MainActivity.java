package norvetix.saikanta.com.norvetix;

import norvetix.saikanta.com.norvetix.fragments.BahucharList;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: hosts the home list in main_frame and the ad banner below it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: on recreation the fragment manager restores the list, and adding
        // again would put a second one in main_frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_frame, new BahucharList()).commit();
        }
    }
}
