package norvetix.saikanta.com.norvetix.adapter;

import norvetix.saikanta.com.norvetix.Constants;
import norvetix.saikanta.com.norvetix.R;
import norvetix.saikanta.com.norvetix.fragments.AartiDetailFragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BahucharAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    public BahucharAdapter(Context context) {
        this.mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_bahuchar,
                        parent, false);
        return new ViewHolder(view);

    }

    /**
     * Five colours cycle by position, so item 5 reuses color1.
     */
    private int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5};

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Both lists are read by the same position, so they must keep equal length and order.
        viewHolder.txtGuj.setText(Constants.bahucharListGujarati[position]);
        viewHolder.txtEng.setText(Constants.bahucharListEng[position]);
        viewHolder.lnrMain.setBackgroundColor(mContext.getResources().getColor(colors[position % colors.length]));

        viewHolder.lnrMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked position travels as "position" and selects audio, title and lyrics
                // in the detail screen.
                AartiDetailFragment aartiDetailFragment = new AartiDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                aartiDetailFragment.setArguments(bundle);
                ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, aartiDetailFragment).addToBackStack(null).commit();


            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes from the English list only, so a shorter Gujarati list would throw on
        // bind.
        return Constants.bahucharListEng.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEng, txtGuj;
        LinearLayout lnrMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtEng = itemView.findViewById(R.id.txtEng);
            txtGuj = itemView.findViewById(R.id.txtGuj);
            lnrMain = itemView.findViewById(R.id.lnrMain);
        }
    }
}
