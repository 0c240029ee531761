/*
 * Subscriber base that turns each result and each error into _onNext and _onError calls, and
 * ignores completion.
 */
package com.obdevo.app;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

public abstract class RxSubscribe<T> extends Subscriber<T> {
    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        // For an HTTP error status the response body text replaces the exception message, so the
        // server's own error text reaches _onError; if reading the body fails, the original
        // message is kept.
        if (e instanceof HttpException) {
            try {
                msg = ((HttpException) e).response().errorBody().string();
            } catch (IOException ignored) {
            }
        }
        _onError(msg);
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);
}
