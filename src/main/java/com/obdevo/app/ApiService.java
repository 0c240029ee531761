/*
 * Declares the server calls as Retrofit requests that return RxJava Observables, so nothing is
 * sent until a caller subscribes. Login posts form fields, and the other two send query
 * parameters.
 */
package com.obdevo.app;

import com.obdevo.app.ui.bean.*;

import retrofit2.http.*;
import rx.Observable;

public interface ApiService {
    @FormUrlEncoded
    @POST("login")
    Observable<UserInfo> login(@Field("mobile") String mobile, @Field("password") String password);

    @GET("getIsShowRed")
    Observable<NoticeResult> getIsShowRed(@Query("mobile") String mobile, @Query("examType") int examType);

    @GET("getAllQuestionResult")
    Observable<QuestionResultBean.BodyBean> getAllQuestionResult(@Query("search") String search,
            @Query("examType") int examType, @Query("mobile") String mobile,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
