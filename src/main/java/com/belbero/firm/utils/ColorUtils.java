package com.belbero.firm.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Sets a text colour from a colour resource.
 */
public class ColorUtils {

    public static void setTextColor(TextView textView, Context context, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
