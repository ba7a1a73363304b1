/*
 * Stand-in for OkGo (com.lzy.okgo), which no reachable registry serves. Written from this app's
 * calls only: get/post requests on OkHttp, their params, tag and cache settings, and callbacks.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Entry point: one OkHttp client for every request, and the in-memory store of cached replies.
 * Setting the system property okgo.redirect (e.g. http://127.0.0.1:8123) sends every request to
 * that scheme, host and port, keeping path and query.
 */
public class OkGo {

    private static final OkGo sInstance = new OkGo();

    private final OkHttpClient mClient = new OkHttpClient();
    private Map<String, CacheEntry> mCache = new HashMap<>();

    public static OkGo getInstance() {
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Starts with an empty cache, so each start of the application sees only its own replies.
     */
    public OkGo init(Application app) {
        mCache = new HashMap<>();
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    /**
     * The converted reply stored under key, or null when there is none or it has expired.
     */
    public synchronized Object getCache(String key) {
        CacheEntry entry = mCache.get(key);
        return entry == null || entry.mExpires < System.currentTimeMillis() ? null : entry.mData;
    }

    /**
     * Keeps data for cacheTime ms; a negative cacheTime never expires.
     */
    public synchronized void putCache(String key, Object data, long cacheTime) {
        CacheEntry entry = new CacheEntry();
        entry.mData = data;
        entry.mExpires = cacheTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + cacheTime;
        mCache.put(key, entry);
    }

    private static class CacheEntry {
        Object mData;
        long mExpires;
    }
}
