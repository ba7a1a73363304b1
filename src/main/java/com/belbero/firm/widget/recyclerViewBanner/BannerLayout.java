/*
 * A horizontal RecyclerView with a PagerSnapHelper, so a fling stops with one item snapped into
 * place. When scrolling comes to rest, it finds the snapped view and passes that view's adapter
 * position to the listener set by setOnScrollEndListener. Nothing is reported until a listener is
 * set.
 */
package com.belbero.firm.widget.recyclerViewBanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal RecyclerView that pages one cover at a time and reports the cover it settles on.
 */
public class BannerLayout extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnScrollEndListener mListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The attached snap helper is what findSnapView below asks for the item now in place.
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state counts, so dragging and settling report nothing. Without a
                // listener it returns before looking anything up.
                if (newState != SCROLL_STATE_IDLE || mListener == null) {
                    return;
                }
                View page = mSnapHelper.findSnapView(getLayoutManager());
                // findSnapView gives null when no child is laid out, such as with an empty
                // adapter, and then no position is sent.
                if (page != null) {
                    // This can be RecyclerView.NO_POSITION (-1) while the adapter is changing.
                    mListener.onScrollEnd(getChildAdapterPosition(page));
                }
            }
        });
    }

    public void setOnScrollEndListener(OnScrollEndListener listener) {
        mListener = listener;
    }

    public interface OnScrollEndListener {
        void onScrollEnd(int position);
    }
}
