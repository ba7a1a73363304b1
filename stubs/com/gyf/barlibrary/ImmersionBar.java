/*
 * Stand-in for ImmersionBar 2 (com.gyf.barlibrary), which no reachable registry serves. Written
 * from this app's calls.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the window out under a coloured (by default transparent) status bar and pads the title bar
 * by the status bar's height, so its content sits below the bar.
 */
public class ImmersionBar {

    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(mStatusBarColor);
        if (mTitleBar != null) {
            Resources res = mActivity.getResources();
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
            // A fixed height grows by the padding, so the title keeps its room.
            ViewGroup.LayoutParams params = mTitleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += height;
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + height,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        }
    }
}
