/*
 * Removes every character outside the range U+4E00 to U+9FA5 from the watched EditText after each
 * edit, then puts the cursor at the end of the remaining text. Only afterTextChanged does any
 * work.
 */
package com.belbero.firm.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters in an EditText, dropping anything else as it is typed.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private static final String NOT_CHINESE = "[^\\u4E00-\\u9FA5]";
    private final EditText mEditText;

    public LimitInputTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String kept = text.replaceAll(NOT_CHINESE, "");
        // The inequality check ends the cycle when this watcher sits on mEditText: setText runs it
        // again, but that pass finds nothing to strip.
        if (!kept.equals(text)) {
            mEditText.setText(kept);
            mEditText.setSelection(kept.length());
        }
    }
}
