package com.jjs.Jutils.RecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;

import java.util.List;

/** Stand-in for a base library's list adapter. */
public abstract class SingleReAdpt<T> extends RecyclerView.Adapter<BaseReHolder> {
    private final int layoutId;
    private final List<T> list;

    public SingleReAdpt(Context context, int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    protected abstract void BindData(BaseReHolder holder, int position, T data);

    @Override
    public BaseReHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseReHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseReHolder holder, int position) {
        BindData(holder, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
