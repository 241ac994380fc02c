/*
 * Turns a list of strings into vertical rows of text, one per entry, in list order. Each row's
 * TextView gets the shared click listener and its position as a tag, so the listener can tell
 * which entry was tapped from the view alone.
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

public class AllListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int numOfItem;
    private Context contex;
    private View.OnClickListener clickListner;
    private List<String> genreList;
    private List<String> itemList;


    public AllListAdapter(Context context, List<String> itemList, View.OnClickListener clickListner ) {
        // Keeps the caller's list reference, not a copy, so item count and text follow that list.
        this.itemList = itemList;
        contex = context;
        this.clickListner = clickListner;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list_item, parent, false);
            return new AllListHolder(v, clickListner);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof AllListHolder) {
                AllListHolder itemHolder = (AllListHolder) holder;
                itemHolder.topic_name.setText(itemList.get(position));
                // The tag is the zero-based position boxed as an Integer; AllListActivity casts it
                // back to choose a screen.
                itemHolder.topic_name.setTag(position);
            }
        }


    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return itemList.size();
    }



    public static class AllListHolder extends RecyclerView.ViewHolder {

        private TextView topic_name;


        public AllListHolder(View itemView, View.OnClickListener listner) {
            super(itemView);

            topic_name = (TextView) itemView.findViewById(R.id.topic_name);
            topic_name.setOnClickListener(listner);

        }
    }


}
