package com.obdevo.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jjs.Jbase.BaseFragment;
import com.jjs.Jutils.RecyclerView.BaseReHolder;
import com.jjs.Jutils.RecyclerView.SingleReAdpt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obdevo.app.APP;
import com.obdevo.app.R;
import com.obdevo.app.RxSubscribe;
import com.obdevo.app.ui.activity.RequestionAct;
import com.obdevo.app.ui.bean.QuestionResultBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllRequestionFragment extends BaseFragment
{

    @Bind(R.id.edSerch)
    EditText edSerch;

    private List<QuestionResultBean.BodyBean.MyAnswerListBean> mList;
    private SingleReAdpt<QuestionResultBean.BodyBean.MyAnswerListBean> adapter;

    @OnClick({R.id.imgSearch, R.id.imgCance, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                pagerNum = 1;
                search = edSerch.getText().toString();
                if (mList != null) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                getMyRequestionResult();
                break;
            case R.id.imgCance:
                pagerNum = 1;
                edSerch.setText("");
                search = edSerch.getText().toString();
                if (mList != null) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                getMyRequestionResult();
                break;
            case R.id.tvSearch:
                pagerNum = 1;
                search = edSerch.getText().toString();
                if (mList != null) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                getMyRequestionResult();
                break;
        }
    }

    @Bind(R.id.recyclerMyQuestion)
    RecyclerView recyclerMyQuestion;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;


    @Override
    protected void onCreat() {
        setContentView(R.layout.all_question_fragment);
    }

    @Override
    protected void init() {
        initRecyclerView();
    }

    @Override
    protected void onResult(int request, Intent data) {

    }


    private String search = "";
    private int refreshType = 1;

    private void initRecyclerView() {
        smartRefresh.setEnableAutoLoadmore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerMyQuestion.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        adapter = new SingleReAdpt<QuestionResultBean.BodyBean.MyAnswerListBean>(getActivity(), R.layout.item_recycler_question, mList) {

            @Override
            protected void BindData(BaseReHolder holder, int position, QuestionResultBean.BodyBean.MyAnswerListBean data) {
                holder.getTextView(R.id.tvContest).setText(data.getMsg());
                holder.getTextView(R.id.tvName).setText(data.getUsername());
                holder.getTextView(R.id.tvData).setText(data.getMsgTime1());
                holder.getTextView(R.id.tvRequestion).setVisibility(View.GONE);
                holder.getTextView(R.id.tvZhang).setVisibility(View.GONE);
                holder.getTextView(R.id.tvReBack).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataBean", data);
                        bundle.putInt("type", 1);
                        Intent intent = new Intent(getActivity(), RequestionAct.class);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                    }
                });
                holder.getTextView(R.id.tvZhang).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getActivity(), "点赞成功！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        recyclerMyQuestion.setAdapter(adapter);
        getMyRequestionResult();
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pagerNum++;
                refreshType = 2;
                getMyRequestionResult();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mList != null) {
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
                pagerNum = 1;
                refreshType = 1;
                getMyRequestionResult();
            }
        });
    }

    private int pagerNum = 1;

    private void getMyRequestionResult() {
        APP.apiService.getAllQuestionResult(search, APP.examType, APP.userInfo.getBody().getUser().getMobile(), pagerNum, 10)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscribe<QuestionResultBean.BodyBean>() {
                    @Override
                    protected void _onNext(QuestionResultBean.BodyBean questionResultBean) {
                        mList.addAll(questionResultBean.getMyAnswerList());
                        if (refreshType == 1) {
                            smartRefresh.finishRefresh();
                        } else if (refreshType == 2) {
                            smartRefresh.finishLoadmore();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String msg) {
                        pagerNum = Math.max(1, pagerNum - 1);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadmore();
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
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
}
