/*
 * Plain stand-in for the Umeng share SDK's UMWeb (com.umeng.socialize.media), which no reachable
 * registry serves.
 */
package com.umeng.socialize.media;

/**
 * A web page to share: URL, title, description and thumbnail.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
