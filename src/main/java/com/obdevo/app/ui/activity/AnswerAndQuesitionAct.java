/*
 * Shows AllRequestionFragment as the whole content of the screen.
 */
package com.obdevo.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.obdevo.app.ui.fragment.AllRequestionFragment;

public class AnswerAndQuesitionAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new AllRequestionFragment()).commit();
        }
    }
}
