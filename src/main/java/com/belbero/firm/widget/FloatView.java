/*
 * Builds one 56 dp circular TextView per value, coloured by the type at the same index, and places
 * each with margins inside this FrameLayout. Taps go to a single listener along with the index,
 * the value and the bubble view. setList rebuilds every bubble on each call, and the remove
 * methods let a caller drop one tapped bubble or all of them.
 */
package com.belbero.firm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The farm's fruit bubbles: one round, tappable bubble per fruit showing its number, gold for
 * "gold" fruit and red otherwise, laid out on a staggered grid.
 */
public class FloatView extends FrameLayout {

    private static final int COLUMNS = 4;
    /**
     * setList reads this by index, so it must hold at least as many entries as the value list, or
     * get throws.
     */
    private List<String> mListType = new ArrayList<>();
    private OnItemClickListener mListener;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListType(List<String> listType) {
        mListType = listType;
    }

    /**
     * Replaces the bubbles with one per value; call setListType first with the matching types.
     */
    public void setList(List<String> list) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (56 * density);
        for (int i = 0; i < list.size(); i++) {
            // Copied into finals so that each bubble's click reports its own position and value.
            final int index = i;
            final String value = list.get(i);
            TextView bubble = new TextView(getContext());
            bubble.setText(value);
            bubble.setTextColor(Color.WHITE);
            bubble.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor("gold".equals(mListType.get(i)) ? Color.rgb(0xFF, 0xC1, 0x07) : Color.rgb(0xF4, 0x43, 0x36));
            bubble.setBackground(background);
            // Four bubbles per row; odd rows shift 40 dp right and odd indexes drop 20 dp. For
            // example, i=5 is row 1, column 1, with left 80+40=120 dp and top 70+20=90 dp.
            int row = i / COLUMNS;
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = (int) (((i % COLUMNS) * 80 + (row % 2) * 40) * density);
            params.topMargin = (int) ((row * 70 + (i % 2) * 20) * density);
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after setList still receives
                    // taps.
                    if (mListener != null) {
                        mListener.itemClick(index, value, v);
                    }
                }
            });
            addView(bubble, params);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Removing a bubble does not renumber the others; their reported indexes still refer to the
     * lists given to setList.
     */
    public void clickRemoveView(View view) {
        removeView(view);
    }

    public void clickRemoveViewAll() {
        removeAllViews();
    }

    public interface OnItemClickListener {
        void itemClick(int index, String pos, View view);
    }
}
