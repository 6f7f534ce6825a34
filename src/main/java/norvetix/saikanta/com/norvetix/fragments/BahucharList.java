/*
 * Shows the list of items by filling a RecyclerView with BahucharAdapter, and sets the action bar
 * title. Tapping a row swaps in AartiDetailFragment. The context comes from the inflated view and
 * is cast to MainActivity for the action bar, so this fragment must be hosted by MainActivity.
 */
package norvetix.saikanta.com.norvetix.fragments;

import norvetix.saikanta.com.norvetix.MainActivity;
import norvetix.saikanta.com.norvetix.R;
import norvetix.saikanta.com.norvetix.adapter.BahucharAdapter;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BahucharList extends Fragment {
    private Context mContext;
    private BahucharAdapter mBahucharAdapter;
    private RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bahucharmalist, container, false);
        mContext = v.getContext();
        initializeComponent(v);
        return v;
    }


    private void initializeComponent(View v) {
        ((MainActivity) mContext).getSupportActionBar().setTitle("Bahuchar Maa");
        mRecyclerView = v.findViewById(R.id.rclbahuchar);
        mBahucharAdapter = new BahucharAdapter(mContext);
        // LinearLayoutManager defaults to a vertical list, one row per title in Constants.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter reads its rows straight from Constants, so no data is passed in.
        mRecyclerView.setAdapter(mBahucharAdapter);
    }
}
