/* Stand-in for the list adapter library: the view holder of one item. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * A missing id gives null here; the library throws.
     */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
