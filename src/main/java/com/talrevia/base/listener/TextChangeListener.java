package com.talrevia.base.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Watches an EditText: counts its lines, keeps it within a maximum line count (-1 = no limit)
 * and shows the hint view only while the text is empty.
 */
public class TextChangeListener implements TextWatcher {
    private final EditText mEditText;
    private TextView mHint;
    private int mMaxLineCount = -1;
    private int mLine;

    public TextChangeListener(EditText editText) {
        mEditText = editText;
    }

    public void setHint(TextView hint) {
        mHint = hint;
    }

    public void setMaxLineCount(int maxLineCount) {
        mMaxLineCount = maxLineCount;
    }

    /**
     * Lines of the text as shown (wrapped lines count), or of the text itself before layout.
     */
    public int getLine() {
        return mLine;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mHint != null) {
            mHint.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
        }
        mLine = mEditText.getLineCount() > 0 ? mEditText.getLineCount() : s.toString().split("\n", -1).length;
        if (mMaxLineCount > 0 && mEditText.getLineCount() > mMaxLineCount && mEditText.getLayout() != null) {
            int end = mEditText.getLayout().getLineEnd(mMaxLineCount - 1);
            if (end < s.length()) {
                s.delete(end, s.length());
            }
        }
    }
}
