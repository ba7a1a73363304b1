package com.belbero.firm.utils;

/**
 * Lets one action through per second: isFastClick() is true only when the last accepted call
 * was at least a second ago.
 */
public class ClickFastUtils {

    private static final long MIN_DELAY_TIME = 1000;
    private static long mLastTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - mLastTime < MIN_DELAY_TIME) {
            return false;
        }
        mLastTime = now;
        return true;
    }
}
