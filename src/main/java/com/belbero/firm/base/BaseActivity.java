package com.belbero.firm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbero.firm.R;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen: sets getLayoutId() as content, binds the views, then calls
 * initEventAndData().
 */
public abstract class BaseActivity extends SupportActivity {

    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        initEventAndData();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * Pads the title bar below the status bar.
     */
    protected void setBar(View titleBar) {
        ImmersionBar.with(this).titleBar(titleBar).init();
    }

    protected void setTitleText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * A new "暂无数据" view on each call, since an empty view can have only one parent.
     */
    protected View getEmpty() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
