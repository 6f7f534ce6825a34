/*
 * Shows one lyrics page. newInstance stores the tab position and the item number in the arguments,
 * onCreate reads them back, and onCreateView picks the text. Position 0 shows Gujarati text in the
 * shruti.ttf asset font. Any other position shows English text, but only items 0 and 3 have it.
 * fontChange lets AartiDetailFragment resize the text later.
 */
package norvetix.saikanta.com.norvetix.fragments;

import norvetix.saikanta.com.norvetix.R;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GarboFragment extends Fragment {
    private int position;
    private TextView mtxt;
    private int aartino;


    public static Fragment newInstance(int position, int aartino) {
        GarboFragment fragment = new GarboFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("aartino", aartino);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set the position
        position = getArguments().getInt("POSITION");
        aartino = getArguments().getInt("aartino");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.eng_guj_tab_fragment, container,
                false);
        mtxt = rootView.findViewById(R.id.txtGujArti);
        // Only the Gujarati tab loads the shruti.ttf typeface; the English tab keeps the layout's
        // font.
        if (position == 0) {
            mtxt.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "shruti.ttf"));

            if (aartino == 1) {
                mtxt.setText(getString(R.string.bahuchar_bavani_guj));
            } else if (aartino == 0) {
                mtxt.setText(getString(R.string.arti_guj));
            } else if (aartino == 2) {
                mtxt.setText(getString(R.string.narsang));
            }else if(aartino ==3){
                mtxt.setText(getString(R.string.stuti_guj));
            }
        } else {
            // For items 1 and 2 no text is set here, but their adapters create no English tab
            // anyway.
            if(aartino ==0){
                mtxt.setText(getString(R.string.eng_arti));
            }else if(aartino ==3){
                mtxt.setText(getString(R.string.stuti_eng));
            }
        }

        return rootView;
    }

    /**
     * mtxt is null until onCreateView runs, so the call is ignored for pages whose view does not
     * exist yet. TextView.setTextSize(float) treats the size as sp.
     */
    public void fontChange(int size) {
        if (mtxt != null) {
            mtxt.setTextSize(size);
        }
    }

}
