/*
 * Shows the item chosen by the "position" argument. It sets the action bar title, plays that
 * item's bundled audio, copies the audio to external storage, and pages through its lyrics in
 * language tabs. onCreate must read the argument before onCreateView, because initializeComponent
 * branches on artiNo. Seek bar progress is stored in textSize. notifyDataSetChanged then lets
 * GarboTabAdapter push that size into each live GarboFragment. Items 0, 1 and 3 have audio; item 2
 * creates no player, and its play, pause and download buttons are hidden.
 */
package norvetix.saikanta.com.norvetix.fragments;

import norvetix.saikanta.com.norvetix.Advertize;
import norvetix.saikanta.com.norvetix.Constants;
import norvetix.saikanta.com.norvetix.MainActivity;
import norvetix.saikanta.com.norvetix.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AartiDetailFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private MediaPlayer objPlayer;
    private Context mContext;
    /**
     * Item index into the Constants arrays, taken from the "position" argument that
     * BahucharAdapter puts in. It selects the audio, the title and the tabs.
     */
    private int artiNo;
    private Button btnPlay, btnPause;
    ViewPager pager;
    private GarboTabAdapter adapter;
    /**
     * Last seek bar progress, used as the lyrics text size.
     */
    private int textSize;
    private Button btnDownload;
    private static ProgressDialog proDialog = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_aartidetail, container, false);
        mContext = v.getContext();
        initializeComponent(v);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, not in onCreateView, so artiNo is set before initializeComponent uses it.
        artiNo = getArguments().getInt("position");
    }

    private void initializeComponent(View v) {
        // No branch matches item 2, so objPlayer stays null for it. MediaPlayer.create can also
        // return null if the resource cannot be prepared.
        if (artiNo == 0) {
            objPlayer = MediaPlayer.create(mContext, R.raw.norvetix);
        } else if (artiNo == 1) {
            objPlayer = MediaPlayer.create(mContext, R.raw.bahuchar_bavani);
        } else if (artiNo == 3) {
            objPlayer = MediaPlayer.create(mContext, R.raw.stuti);
        }

        ((MainActivity) mContext).getSupportActionBar().setTitle(Constants.bahucharListEng[artiNo]);
        btnPlay = v.findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        btnPause = v.findViewById(R.id.btnPause);
        btnPause.setOnClickListener(this);


        btnDownload = v.findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(this);

		         /* seekbar controls the lyrics text size */
        SeekBar textSizeBar = v.findViewById(R.id.seekBar1);
        textSizeBar.setOnSeekBarChangeListener(this);

        Advertize.showAdBanner(mContext);

        pager = v.findViewById(R.id.pager);
        // The child fragment manager is used because the lyric pages are nested inside this
        // fragment.
        adapter = new GarboTabAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);

        // Item 2 has no player, so the audio controls are removed.
        if (artiNo == 2) {
            btnPlay.setVisibility(View.GONE);
            btnPause.setVisibility(View.GONE);
            btnDownload.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDownload:
                downloadSong();
                break;

            // Play and pause swap visibility, so only the action that applies is shown.
            case R.id.btnPlay:
                btnPause.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);
                objPlayer.start();

                break;

            case R.id.btnPause:

                btnPause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
                objPlayer.pause();

                break;

            default:
                break;
        }
    }

    /**
     * Item 2 never reaches here because its download button is hidden; songId and str_song_name
     * would stay unset.
     */
    private void downloadSong() {
        // The dialog cannot be cancelled and is dismissed in the finally block, whether the copy
        // succeeds or fails.
        proDialog = ProgressDialog.show(mContext, null, "Downloading..");
        proDialog.setCancelable(false);
        int songId = 0;
        String str_song_name = null;
        if (artiNo == 0) {
            songId = R.raw.norvetix;
            str_song_name = "bahucharmaa_garbo.mp3";
        } else if (artiNo == 1) {
            songId = R.raw.bahuchar_bavani;
            str_song_name = "bahuchar_bavani.mp3";
        } else if (artiNo == 3) {
            songId = R.raw.stuti;
            str_song_name = "bahuchar_stuti.mp3";
        }
        try {
            String path = Environment.getExternalStorageDirectory() + "/BahucharMata";
            File dir = new File(path);
            // mkdirs returns false when the folder already exists, so isDirectory accepts that
            // case. Any other failure becomes an IOException, which the catch reports with a
            // toast.
            if (dir.mkdirs() || dir.isDirectory()) {
                CopyRAWtoSDCard(songId, path + File.separator + str_song_name);
            } else {
                throw new IOException("Cannot create " + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Song could not be downloaded", Toast.LENGTH_LONG).show();
        } finally {
            proDialog.dismiss();
        }
    }

    private void CopyRAWtoSDCard(int id, String path) throws IOException {
        // The resource is copied in 1024-byte chunks. The loop stops when read returns -1 at end
        // of stream.
        InputStream in = getResources().openRawResource(id);
        FileOutputStream out = null;
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            out = new FileOutputStream(path);
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
        // Reached only when the copy finished without an exception.
        Toast.makeText(mContext, "Song is downloaded please check BahucharMataGarbo folder in sdcard", Toast.LENGTH_LONG).show();
    }

    public class GarboTabAdapter extends FragmentStatePagerAdapter {

        /**
         * Tab titles. Its size sets the page count; index 0 is Gujarati and index 1 English.
         */
        ArrayList<String> langs = new ArrayList<String>();

        public GarboTabAdapter(FragmentManager fm) {
            super(fm);
            // Items 0 and 3 get Gujarati and English tabs; items 1 and 2 get Gujarati only. This
            // matches GarboFragment, which has English text only for items 0 and 3.
            if (artiNo == 0) {
                langs.add("Gujarati");
                langs.add("English");
            }else if (artiNo == 1){
                langs.add("Gujarati");
            }else if (artiNo == 2){
                langs.add("Gujarati");
            }else if (artiNo == 3){
                langs.add("Gujarati");
                langs.add("English");
            }
        }

        @Override
        public int getItemPosition(Object object) {
            if (object instanceof GarboFragment) {
                ((GarboFragment) object).fontChange(textSize);
            }
            return super.getItemPosition(object);
        }

        @Override
        public Fragment getItem(int position) {
            // The page position doubles as the language index that GarboFragment reads.
            return GarboFragment.newInstance(position,artiNo);
        }

        @Override
        public int getCount() {
            return langs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return langs.get(position);
        }
    }

    public void update(int textSize) {
        this.textSize = textSize;
        // Triggers getItemPosition on every live page, which applies the new size.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Progress is used directly as the size: progress 20 gives text size 20, and progress 0
        // gives size 0.
        update(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The catch covers item 2, whose objPlayer is null.
            objPlayer.release();
        } catch (Exception e) {
        }
    }
}
