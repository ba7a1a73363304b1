/*
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback), which no reachable registry serves.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Callback of one request. onStart runs in execute() before the request is built, so params added
 * there are sent; convertResponse runs on the OkHttp thread; the others run on the main thread:
 * onSuccess or onCacheSuccess with the body, or onError, then onFinish.
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
