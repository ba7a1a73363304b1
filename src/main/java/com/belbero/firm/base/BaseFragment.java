package com.belbero.firm.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbero.firm.R;
import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment: inflates getLayoutId(), binds the views, then calls initEventAndData()
 * once the views exist.
 */
public abstract class BaseFragment extends SupportFragment {

    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    /**
     * A new "暂无数据" view on each call, since an empty view can have only one parent.
     */
    protected View getEmpty() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
