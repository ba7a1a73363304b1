/*
 * Stand-in for OkGo's Converter (com.lzy.okgo.convert), which no reachable registry serves.
 */
package com.lzy.okgo.convert;

/**
 * Turns an OkHttp reply into T; it runs on the OkHttp thread.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
