/*
 * Dialog shown while publishing a work about its keywords, offering an open-VIP button and a
 * change-now button. Part of its tip text is red, underlined and clickable, and a tap on it opens
 * a web page in the in-app browser. Either button closes the dialog. Open-VIP then shows a
 * progress dialog and lets the presenter's afterCheck continue.
 */
package com.dalmelia.firstpage.modules.edit.holder.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.holder.common.BaseMiaoDialog;
import com.dalmelia.firstpage.config.ServerUrlData;
import com.dalmelia.firstpage.modules.browser.activity.BrowseWorkActivity;
import com.dalmelia.firstpage.modules.edit.presenter.PublishWorkPresenter;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

/**
 * 关键词dialog
 */

public class KeyworkDialogHolder extends BaseMiaoDialog implements View.OnClickListener {
    private PublishWorkPresenter mPresenter;

    public KeyworkDialogHolder(Context context, PublishWorkPresenter mPresenter) {
        super(context);
        mLayoutResId = R.layout.dialog_keywords;
        this.mPresenter = mPresenter;
        initWhenConstruct();
    }



    @Override
    public void initCustomView(View customView) {
        customView.findViewById(R.id.tv_open_vip).setOnClickListener(this);
        customView.findViewById(R.id.tv_change_now).setOnClickListener(this);
        TextView tvMsg= (TextView) customView.findViewById(R.id.tv_msg);
        String msg=context.getString(R.string.keyworks_tip);
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(msg);
        // Characters 20 to 29 of the tip get the color, underline and click (end index 30 is
        // exclusive); setSpan throws if the string is shorter than 30 characters.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.red_text_1)),20,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(),20,30,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowseWorkActivity.open(context,ServerUrlData.point("http://static.example/qa/agreement.html#003"));
            }
        },20,30,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMsg.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before either action runs.
        closeDialog();
        switch (v.getId()) {
            case R.id.tv_open_vip:
                // Requires context to be an Activity, or this cast fails; the case then falls
                // through into tv_change_now, which only breaks.
                MessageManager.showProgressDialog((Activity) context);
                if (mPresenter != null) {
                    mPresenter.afterCheck();
                }
            case R.id.tv_change_now:
                break;
        }
    }
}
