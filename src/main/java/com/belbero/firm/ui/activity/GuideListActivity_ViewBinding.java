/*
 * Binds a GuideListActivity to its views. The constructor finds the required views under a root
 * view and stores them in the activity's fields. It also routes clicks on the back image through a
 * debouncing listener to the activity's onClick. unbind undoes this, so it must come after the
 * constructor, and it works only once per binding.
 */
package com.belbero.firm.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbero.firm.R;

public class GuideListActivity_ViewBinding implements Unbinder {
    private GuideListActivity target;

    /**
     * Holds the back view so unbind can still reach it and detach its listener after the
     * activity's fields have been nulled.
     */
    private View view2131230896;

    @UiThread
    public GuideListActivity_ViewBinding(GuideListActivity target) {
        // With no root given, the lookup uses the window's decor view, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideListActivity_ViewBinding(final GuideListActivity target, View source) {
        this.target = target;

        View view;
        // mRlTop is found by R.id.view as a plain View, with no type check, unlike the other two
        // fields.
        target.mRlTop = Utils.findRequiredView(source, R.id.view, "field 'mRlTop'");
        // One lookup serves both the field and the click listener; castView then throws if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131230896 = view;
        // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before
        // target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideListActivity target = this.target;
        // target was cleared by the first unbind, so a second call throws instead of doing nothing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTop = null;
        target.mIvBack = null;
        target.mRv = null;

        // Removing the listener drops its reference to the activity, which would otherwise keep
        // the activity reachable from the view.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
    }
}
