package com.jjs.Jutils.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Stand-in for a base library's list item holder. */
public class BaseReHolder extends RecyclerView.ViewHolder {
    public BaseReHolder(View itemView) {
        super(itemView);
    }

    public TextView getTextView(int id) {
        return itemView.findViewById(id);
    }
}
