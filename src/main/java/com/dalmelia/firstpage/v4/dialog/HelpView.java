package com.dalmelia.firstpage.v4.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.databinding.V4DialogHelpBinding;
import com.dalmelia.firstpage.modules.edit.presenter.EditWorkPresenter;
import com.dalmelia.firstpage.modules.print.activity.PrintActivity;
import com.dalmelia.firstpage.util.SPCacheUtil;

/**
 * The editor's first-use hint over the edit screen: "go see" opens the editor help, a tap anywhere
 * else closes it. Once closed it is not shown again (v4_edit_help).
 */
public class HelpView extends FrameLayout {

    private EditWorkPresenter mEditWorkPresenter;

    public HelpView(Context context) {
        this(context, null);
    }

    public HelpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setEditWorkPresenter(EditWorkPresenter editWorkPresenter) {
        mEditWorkPresenter = editWorkPresenter;
    }

    public void show() {
        removeAllViews();
        V4DialogHelpBinding binding = V4DialogHelpBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(binding.getRoot(), params);
        setBackgroundColor(Color.parseColor("#99000000"));
        binding.goSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PrintActivity.openHelp(getContext(), PrintActivity.HelpFrom.EditorBottom, mEditWorkPresenter);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void dismiss() {
        setVisibility(GONE);
        SPCacheUtil.putBoolean("v4_edit_help", false);
    }
}
