/*
 * Stand-in for OkGo's base Request (com.lzy.okgo.request.base), which no reachable registry serves.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

/**
 * A request being set up: params (a later value replaces an earlier one; a null value is not
 * sent), tag and cache settings. execute() sends it on OkHttp's threads and answers on the main
 * thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final Map<String, String> mParams = new LinkedHashMap<>();
    private final String mUrl;
    private Object mTag;
    private String mCacheKey;
    private CacheMode mCacheMode;
    private long mCacheTime = -1;

    public Request(String url) {
        mUrl = url;
    }

    public R params(String key, String value) {
        if (value != null) {
            mParams.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R tag(Object tag) {
        mTag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        mCacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return (R) this;
    }

    /**
     * How long a cached reply stays valid, in ms.
     */
    public R cacheTime(long cacheTime) {
        mCacheTime = cacheTime;
        return (R) this;
    }

    /**
     * The OkHttp request for url with the params in place.
     */
    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        if (mCacheMode == CacheMode.IF_NONE_CACHE_REQUEST) {
            // OkGo falls back to the URL with its params as the key when no cacheKey is set; this
            // stub uses mCacheKey as it stands, so requests without one share the null key.
            T cached = (T) OkGo.getInstance().getCache(mCacheKey);
            if (cached != null) {
                deliver(callback, new Response<>(cached, null), true);
                return;
            }
        }
        HttpUrl url = HttpUrl.get(mUrl);
        String redirect = System.getProperty("okgo.redirect");
        if (redirect != null) {
            HttpUrl to = HttpUrl.get(redirect);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        okhttp3.Request request = build(url).tag(mTag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    T body = callback.convertResponse(response);
                    if (mCacheMode != null) {
                        // OkGo keeps its cache in a database that outlasts restarts; this stub
                        // keeps it in memory only.
                        OkGo.getInstance().putCache(mCacheKey, body, mCacheTime);
                    }
                    result = new Response<>(body, null);
                } catch (Throwable t) {
                    result = new Response<>(null, t);
                } finally {
                    response.close();
                }
                deliver(callback, result, false);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response,
                         final boolean fromCache) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() != null) {
                    callback.onError(response);
                } else if (fromCache) {
                    callback.onCacheSuccess(response);
                } else {
                    callback.onSuccess(response);
                }
                callback.onFinish();
            }
        });
    }
}
