/*
 * Stand-in for OkGo's CacheMode (com.lzy.okgo.cache), which no reachable registry serves.
 */
package com.lzy.okgo.cache;

/**
 * IF_NONE_CACHE_REQUEST: an unexpired cached reply is delivered without a network call; otherwise
 * the request goes out and its reply is cached.
 */
public enum CacheMode {
    IF_NONE_CACHE_REQUEST
}
