/*
 * Login screen. The button sends the entered mobile and password to the server. On success it
 * saves the user, opens MainFragmentActivity and closes itself; on failure it shows the error as a
 * toast.
 */
package com.obdevo.app.ui.activity;

import android.os.Bundle;
import android.widget.*;

import butterknife.*;

import com.google.gson.Gson;
import com.jjs.Jbase.BaseActivity;
import com.obdevo.app.*;
import com.obdevo.app.ui.bean.UserInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginAty extends BaseActivity {
    @Bind(R.id.edMobile)
    EditText edMobile;
    @Bind(R.id.edPassword)
    EditText edPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLogin)
    public void login() {
        // The request runs on a new thread, and results come back on the main thread, where views
        // and toasts may be touched.
        APP.apiService.login(edMobile.getText().toString(), edPassword.getText().toString())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscribe<UserInfo>() {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        APP.userInfo = userInfo;
                        // commit writes synchronously, so the user JSON, the login flag and the
                        // current URLs are stored before the screen changes.
                        APP.shared.edit().putString("userInfo", new Gson().toJson(userInfo)).putBoolean("isLogin", true)
                                .putString("httpUrl", APP.httpUrl).putString("picUrl", APP.picUrl).commit();
                        goActivity(MainFragmentActivity.class, 1);
                        finish();
                    }

                    @Override
                    protected void _onError(String msg) {
                        Toast.makeText(LoginAty.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
