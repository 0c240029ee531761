package com.jjs.Jbase;

import android.app.Activity;
import android.content.Intent;
import android.view.*;

/** Stand-in for a base library's BaseActivity. */
public abstract class BaseActivity extends Activity {

    protected void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void goActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void init() {
    }

    protected void onResult(int request, Intent data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            onResult(requestCode, data);
        }
    }
}
