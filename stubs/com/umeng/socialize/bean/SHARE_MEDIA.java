/*
 * Plain stand-in for the Umeng share SDK's SHARE_MEDIA (com.umeng.socialize.bean), which no
 * reachable registry serves.
 */
package com.umeng.socialize.bean;

/**
 * The platforms this app names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE
}
