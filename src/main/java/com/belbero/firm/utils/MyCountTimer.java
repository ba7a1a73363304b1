package com.belbero.firm.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second SMS-code countdown: the view is disabled and shows the seconds left, then gets its
 * own text back.
 */
public class MyCountTimer extends CountDownTimer {

    private final TextView mView;
    private final CharSequence mText;

    public MyCountTimer(TextView view) {
        super(60000, 1000);
        mView = view;
        mText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(mText);
    }
}
