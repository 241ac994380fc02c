/*
 * Produces a fixed number of rows labelled 1 up to the count given to the constructor, with no
 * backing data list. Each label's TextView carries the shared click listener and its zero-based
 * position as a tag. A tap therefore reports the position, while the screen shows one more.
 */
package com.obdetia.sandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdetia.sandroid.R;

import java.util.List;

public class NumberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int numOfItem;
    private Context contex;
    private View.OnClickListener clickListner;
    private List<String> genreList;


    public NumberListAdapter(Context context, int numOfItem, View.OnClickListener clickListner ) {
        this.numOfItem = numOfItem;
        contex = context;
        this.clickListner = clickListner;

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_itemlist, parent, false);
            return new NumberHolder(v, clickListner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof NumberHolder) {
                NumberHolder itemHolder = (NumberHolder) holder;
                // position + 1 is added as numbers before the string is appended, so position 4
                // shows "5", not "41".
                itemHolder.number_name.setText(position + 1 + "");
                itemHolder.number_name.setTag(position);
            }
        }


    @Override
    public int getItemCount() {
        // The count passed in is the row count; MainActivity passes 24, and zero would give no
        // rows.
        return numOfItem;
    }



    public static class NumberHolder extends RecyclerView.ViewHolder {

        private TextView number_name;


        public NumberHolder(View itemView, View.OnClickListener listner) {
            super(itemView);

            number_name = (TextView) itemView.findViewById(R.id.number_name);
            number_name.setOnClickListener(listner);

        }
    }


}
