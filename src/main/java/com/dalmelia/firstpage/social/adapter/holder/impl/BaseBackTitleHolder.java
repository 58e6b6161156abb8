/*
 * Provides a reusable title bar holder with a back button, a centred title, an optional text or
 * custom view slot, a divider and an icon. initView inflates the layout, binds the views and sends
 * back and other-slot clicks to onClick. It then calls fullData and only after that setupRootView,
 * so subclass setup sees a filled bar. fullData decides each part's visibility from overridable
 * hooks, and onClick logs a user action before calling the subclass callback.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl;

import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * BaseBackTitleHolder
 * 是后退按钮 和中间的Title 标题的组合
 * <p/>
 * 要增加右边的备选按钮可以重写 setupRootView ,然后加载一些内容
 */
public abstract class BaseBackTitleHolder extends BaseHolder<Object> implements View.OnClickListener {

    public TextView mTitle;
    public ImageView mIvBack;
    private TextView mOther;
    private ImageView mAIcon;
    private ImageView rightIv;
    private View split;
    private View rootView;

    /**
     * 设置Other显示后的文本内容
     */
    public void setOther(TextView text) {

    }

    /**
     * Defaults to false, so fullData hides the text slot unless a subclass overrides this.
     */
    public boolean getOther() {
        return false;
    }

    /**
     * A non-null result takes priority over getOther; fullData hides the text slot and appends
     * this view to the root.
     */
    public View getOtherNotText() {
        return null;
    }


    @Override
    public void refreshView() {

    }

    // 完成数据的填充
    public void fullData() {
        // INVISIBLE rather than GONE keeps the title's layout space when getTitle returns null.
        if (getTitle() == null) {
            mTitle.setVisibility(View.INVISIBLE);
        } else {
            if (mTitle.getVisibility() != View.VISIBLE) {
                mTitle.setVisibility(View.VISIBLE);
            }
            mTitle.setText(getTitle());
        }
        //获取到不是Text 的控件
        View otherNotText = getOtherNotText();
        if (otherNotText != null) {

            // The root must be a ViewGroup for the cast below. The returned view must have no
            // parent yet, because ViewGroup.addView throws otherwise.
            mOther.setVisibility(View.INVISIBLE);
            ((ViewGroup) rootView).addView(otherNotText);

        } else if (getOther()) {
            // The default setOther(TextView) does nothing, so the slot keeps whatever visibility
            // the layout gives it.
            setOther(mOther);
        } else {
            mOther.setVisibility(View.INVISIBLE);
        }
        if (isShowSplit()) {
            split.setVisibility(View.VISIBLE);
        } else {
            split.setVisibility(View.INVISIBLE);
        }
        if (isShowIcon()) {
            mAIcon.setVisibility(View.VISIBLE);
        } else {
            mAIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View initView() {
        // Every field is assigned here, so setOther(String) and setTitle, which have no null
        // checks, require initView to have run.
        rootView = inflateView(R.layout.x2_holder_base_back_title);
        mIvBack = (ImageView) rootView.findViewById(R.id.iv_back);
        mTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mOther = (TextView) rootView.findViewById(R.id.tv_other);
        mAIcon = (ImageView) rootView.findViewById(R.id.iv_plus_icon);
        rightIv = (ImageView) rootView.findViewById(R.id.right_iv);
        split = rootView.findViewById(R.id.split);
        mIvBack.setOnClickListener(this);
        mOther.setOnClickListener(this);

        // Hidden with INVISIBLE, so the back button still takes up its space.
        if (!showBack()) {
            mIvBack.setVisibility(View.INVISIBLE);
        }
        fullData();
        setupRootView(rootView);
        return rootView;
    }

    public void setupRootView(View rootView) {
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the text slot are routed here; clicks on the right icon go to
        // the listener given to setRightIconClickListener.
        switch (v.getId()) {
            case R.id.iv_back:
                LogUtil.recordUserAction(103);
                callbackToBack();
                break;
            case R.id.tv_other:
                LogUtil.recordUserAction(110);
                callbackToOther(v);
                break;
        }
    }

    protected abstract String getTitle();

    //设置RootView 也就是主界面是否可返回动作
    public boolean showBack() {
        return true;
    }

    // 可以重写
    public void callbackToOther(View view) {

    }

    //返回
    protected abstract void callbackToBack();

    //默认显示Split
    public boolean isShowSplit() {
        return true;
    }

    //默认不显示Icon
    public boolean isShowIcon() {
        return false;
    }

    //设置返回按钮上的图标
    public void setBackIcon(int resId) {
        // The null check lets this run before initView without failing, but in that case it has no
        // effect.
        if (mIvBack != null) {
            mIvBack.setImageDrawable(UIUtils.getDrawable(resId));
        }
    }

    /**
     * Only changes the text; whether the slot is visible is still decided by fullData.
     */
    public void setOther(String text) {
        mOther.setText(text);
    }

    /**
     * @param resId 右侧的icon
     */
    public void setRightIcon(@DrawableRes int resId) {
        if (rightIv != null) {
            rightIv.setImageResource(resId);
        }
    }

    /**
     * @param visibility icon的可见性
     */
    public void setRightIconVisibility(int visibility) {
        if (rightIv != null) {
            rightIv.setVisibility(visibility);
        }
    }

    public void setRightIconClickListener(View.OnClickListener clickListener) {
        if (rightIv != null) {
            rightIv.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
