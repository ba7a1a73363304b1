/*
 * Draws a price line chart inside a padded plot area. The largest scaled value sets the y range,
 * six labelled horizontal lines split that range into five steps, the x labels centre in equal
 * slots, and the data points spread from edge to edge with a dot at each. Every setter stores its
 * value and calls invalidate, so onDraw recomputes everything from the fields on each pass.
 */
package com.belbero.firm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.belbero.firm.R;

/**
 * Line chart of the market price: y axis from 0 to the highest value with five grid lines, the
 * x labels spread evenly under the axis, and the data drawn as a line with a dot per point.
 */
public class ChartView extends View {

    private static final int GRID = 5;
    /**
     * Empty arrays rather than null, so onDraw draws only the axes until setData is called.
     */
    private Float[] mData = new Float[0];
    private String[] mLables = new String[0];
    private String mxTitle = "";
    private String myTitle = "";
    private int mDataFactor = 1;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used to turn every dp margin and size into pixels.
     */
    private final float mDensity;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(ContextCompat.getColor(context, R.color.gray_6));
        mAxisPaint.setTextSize(10 * mDensity);
        mAxisPaint.setStrokeWidth(mDensity);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mLinePaint.setStrokeWidth(2 * mDensity);
    }

    public void setData(Float[] data) {
        mData = data;
        invalidate();
    }

    public void setLables(String[] lables) {
        mLables = lables;
        invalidate();
    }

    public void setxTitle(String xTitle) {
        mxTitle = xTitle;
        invalidate();
    }

    public void setyTitle(String yTitle) {
        myTitle = yTitle;
        invalidate();
    }

    /**
     * Each value is multiplied by this factor before it is plotted.
     */
    public void setDataFactor(int dataFactor) {
        mDataFactor = dataFactor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Plot margins in dp: 40 on the left for the y values, 20 on top for the y title, 20 on
        // the right, and 30 at the bottom for the x labels and title.
        float left = 40 * mDensity;
        float top = 20 * mDensity;
        float right = getWidth() - 20 * mDensity;
        float bottom = getHeight() - 30 * mDensity;
        // max starts at 0, so negative values never lower it. An empty or all-zero data set is
        // raised to 1 so the divisions below never divide by zero.
        float max = 0;
        for (Float value : mData) {
            max = Math.max(max, value * mDataFactor);
        }
        if (max == 0) {
            max = 1;
        }
        // y axis with grid lines and values, x axis with labels
        mAxisPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= GRID; i++) {
            // i runs from 0 to 5, giving six lines. With bottom 300 and top 20, i=1 sits at y 244,
            // and with max 10 it is labelled 2.00.
            float y = bottom - (bottom - top) * i / GRID;
            canvas.drawLine(left, y, right, y, mAxisPaint);
            canvas.drawText(String.format("%.2f", max * i / GRID), left - 4 * mDensity, y + 4 * mDensity, mAxisPaint);
        }
        canvas.drawLine(left, top, left, bottom, mAxisPaint);
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mLables.length; i++) {
            // Each label centres in its own slot: four labels across 0..400 land at 50, 150, 250
            // and 350.
            float x = left + (right - left) * (i + 0.5f) / mLables.length;
            canvas.drawText(mLables[i], x, bottom + 14 * mDensity, mAxisPaint);
        }
        canvas.drawText(mxTitle, (left + right) / 2, getHeight() - 4 * mDensity, mAxisPaint);
        mAxisPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(myTitle, 4 * mDensity, top - 6 * mDensity, mAxisPaint);
        // price line
        Path path = new Path();
        for (int i = 0; i < mData.length; i++) {
            // Points reach both edges: five points across 0..400 go to 0, 100, 200, 300 and 400. A
            // single point goes to the middle, which avoids dividing by zero.
            float x = mData.length == 1 ? (left + right) / 2 : left + (right - left) * i / (mData.length - 1);
            // Uses the same scale as the grid, so a value of 5 with factor 1 and max 10 sits
            // halfway up.
            float y = bottom - (bottom - top) * mData[i] * mDataFactor / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dots are filled and the path is stroked, so the style of the one paint switches
            // between them.
            mLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, 3 * mDensity, mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mLinePaint);
    }
}
