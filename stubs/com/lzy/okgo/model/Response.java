/*
 * Stand-in for OkGo's Response (com.lzy.okgo.model), which no reachable registry serves.
 */
package com.lzy.okgo.model;

/**
 * What a callback receives: the converted body, or the exception when the request failed.
 */
public class Response<T> {

    private final T mBody;
    private final Throwable mException;

    public Response(T body, Throwable exception) {
        mBody = body;
        mException = exception;
    }

    public T body() {
        return mBody;
    }

    public Throwable getException() {
        return mException;
    }
}
