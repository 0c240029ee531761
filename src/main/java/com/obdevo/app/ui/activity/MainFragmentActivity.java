/*
 * Main screen: it shows activity_main and lets other code show or hide the notice dot.
 */
package com.obdevo.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jjs.Jbase.BaseActivity;
import com.obdevo.app.R;

public class MainFragmentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Valid only after onCreate has set the layout; false uses GONE, so the hidden dot also gives
     * up its space.
     */
    public void setImgNoticeRed(boolean show) {
        findViewById(R.id.imgNoticeRed).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
