package com.obdevo.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jjs.Jbase.BaseFragment;
import com.obdevo.app.APP;
import com.obdevo.app.R;
import com.obdevo.app.RxSubscribe;
import com.obdevo.app.ui.activity.AnswerAndQuesitionAct;
import com.obdevo.app.ui.activity.ExamListAct;
import com.obdevo.app.ui.activity.FlowActivity;
import com.obdevo.app.ui.activity.MainFragmentActivity;
import com.obdevo.app.ui.activity.Notice_Act;
import com.obdevo.app.ui.bean.NoticeResult;
import com.zhy.autolayout.AutoLinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindFragment extends BaseFragment {

    @Bind(R.id.imgAnsowNew)
    ImageView imgAnsowNew;
    @Bind(R.id.imgExamNew)
    ImageView imgExamNew;
    @Bind(R.id.imgNoticeNew)
    ImageView imgNoticeNew;
    @Bind(R.id.layoutFlow)
    AutoLinearLayout layoutFlow;
    @Bind(R.id.layoutNotice)
    AutoLinearLayout layoutNotice;
    @Bind(R.id.layoutAnswer)
    AutoLinearLayout layoutAnswer;
    @Bind(R.id.layoutExam)
    AutoLinearLayout layoutExam;

    private int fromType=0;
    @Override
    protected void onCreat() {

        setContentView(R.layout.find_layout_fragment);
        fromType=0;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getisShowRed();
    }

    @Override
    protected void onResult(int request, Intent data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.layoutFlow, R.id.layoutNotice, R.id.layoutAnswer, R.id.layoutExam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutFlow:
                Intent intent = new Intent(getActivity(), FlowActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutNotice:
                Intent intentNotice = new Intent(getActivity(), Notice_Act.class);
                startActivity(intentNotice);
                break;
            case R.id.layoutAnswer:
                Intent intentAnswer = new Intent(getActivity(), AnswerAndQuesitionAct.class);
                startActivity(intentAnswer);
                break;
            case R.id.layoutExam:
                Intent intentExam = new Intent(getActivity(), ExamListAct.class);
                startActivity(intentExam);
                break;
        }
    }
    private boolean isReed =false;
    private void getisShowRed(){
        APP.apiService.getIsShowRed(APP.userInfo.getBody().getUser().getMobile(),APP.examType)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscribe<NoticeResult>(){
                    @Override
                    protected void _onNext(NoticeResult result) {
                        if(result.getReadNotify().getMsgStatus()==1){
                            imgNoticeNew.setVisibility(View.VISIBLE);
                        }else {
                            imgNoticeNew.setVisibility(View.GONE);
                        }
                        if(result.getReadNotify().getAnswerStatus()==1){
                            imgAnsowNew.setVisibility(View.VISIBLE);
                        }else {
                            imgAnsowNew.setVisibility(View.GONE);
                        }
                        if(result.getReadNotify().getMsgStatus()==1||result.getReadNotify().getAnswerStatus()==1){
                            MainFragmentActivity fragmentActivity = (MainFragmentActivity) getActivity();
                            fragmentActivity.setImgNoticeRed(true);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {

                    }
                });

    }
}
