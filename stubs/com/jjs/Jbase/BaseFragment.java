package com.jjs.Jbase;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

/** Stand-in for a base library's BaseFragment. */
public abstract class BaseFragment extends Fragment {
    private int layoutId;

    protected void setContentView(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void onCreat();

    protected abstract void init();

    protected abstract void onResult(int request, Intent data);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreat();
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }
}
