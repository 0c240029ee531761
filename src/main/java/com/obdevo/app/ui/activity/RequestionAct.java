/*
 * Shows the message and user name of one answer, which arrives as a Serializable inside the
 * intent's bundle extra.
 */
package com.obdevo.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.obdevo.app.ui.bean.QuestionResultBean.BodyBean.MyAnswerListBean;

public class RequestionAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAnswerListBean data = (MyAnswerListBean) getIntent().getBundleExtra("bundle").getSerializable("dataBean");
        TextView textView = new TextView(this);
        // The message and the user name go on two lines of a plain TextView, and that TextView is
        // the whole screen.
        textView.setText(data.getMsg() + "\n" + data.getUsername());
        setContentView(textView);
    }
}
