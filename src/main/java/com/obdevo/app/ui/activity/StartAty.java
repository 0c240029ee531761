package com.obdevo.app.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jjs.Jbase.BaseActivity;
import com.obdevo.app.APP;
import com.obdevo.app.R;
import com.obdevo.app.utils.SweetDialog;
import com.zhy.autolayout.AutoLinearLayout;

public class StartAty extends BaseActivity {
    @Bind(R.id.startImg)
    ImageView startImg;
    @Bind(R.id.web_html)
    WebView mWebHtml;
    @Bind(R.id.btn_no)
    Button btn_no;
    @Bind(R.id.btn_yes)
    Button btn_yes;
    @Bind(R.id.ys_al)
    AutoLinearLayout ys_al;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullscreen(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void init() {
        new Handler().postDelayed(() -> {
            Boolean isOne = APP.shared.getBoolean("isOne", true);
            if (isOne) {
                SweetDialog dialog = new SweetDialog(this, 0)
                        .setTitleText("服务协议与隐私政策")
                        .setContentText("")
                        .setCancelText("暂不使用", sweetDialog -> {
                            finish();
                            System.exit(0);
                        })
                        .setConfirmText("同意", sweetDialog -> {
                            APP.shared.edit().putBoolean("isOne", false).commit();
                            sweetDialog.cancel();
                            init();
                        });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        TextView tv = dialog.mContentTextView;
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        StringBuffer sb = new StringBuffer();
                        sb.append("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括不限于：为了向你提供及时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《服务协议》，《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
                        style.append(sb.toString());
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                DetailsFragmentAty.goHtmlAty(StartAty.this, "服务协议", APP.htmlUrl + "service.html");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        ClickableSpan clickableSpan2 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                DetailsFragmentAty.goHtmlAty(StartAty.this, "隐私政策", APP.htmlUrl + "privacy.html");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        int index = sb.indexOf("《服务协议》");
                        style.setSpan(clickableSpan1, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//监听
                        tv.setText(style);

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
                        style.setSpan(foregroundColorSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                        tv.setText(style);

                        int index2 = sb.indexOf("《隐私政策》");
                        style.setSpan(clickableSpan2, index2, index2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//监听
                        tv.setText(style);

                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
                        style.setSpan(foregroundColorSpan2, index2, index2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                        tv.setText(style);

                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(style);
                        tv.setLineSpacing(10, 1);
                        tv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    }
                });
                dialog.show();
            } else {
                Boolean isLogin = APP.shared.getBoolean("isLogin", false);
                if (isLogin) {
                    APP.httpUrl = APP.shared.getString("httpUrl", APP.httpUrl);
                    APP.htmlUrl = APP.shared.getString("picUrl", APP.htmlUrl);
                    APP.picUrl = APP.shared.getString("picUrl", APP.picUrl);
                    APP.initHttp();
                    goActivity(MainFragmentActivity.class, 1);
                } else {
                    goActivity(LoginAty.class, 1);
                }
                finish();
            }
        }, 1000);
        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        APP.windowWidth = dm2.widthPixels;
        APP.windowHeight = dm2.heightPixels;
    }

    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                finish();
                break;
            case R.id.btn_yes:
                APP.shared.edit().putBoolean("isOne", false).commit();
                goActivity(LoginAty.class, 1);
                break;
        }
    }

    @Override
    protected void onResult(int request, Intent data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
