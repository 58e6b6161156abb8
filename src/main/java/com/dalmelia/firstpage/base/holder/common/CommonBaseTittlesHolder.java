/*
 * Title bar holder with a back icon, a title and an optional text button, built once at
 * construction from a fixed layout. Both constructors set the title and button fields before
 * calling initWhenConstruct, because initView reads them to fill and show the views. Clicks on
 * either control are routed through onClick to whichever listener has been registered.
 */
package com.dalmelia.firstpage.base.holder.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;

public class CommonBaseTittlesHolder extends CommonBaseHolder implements View.OnClickListener {

    private ImageView mIvBack;
    private TextView mTvTittle;
    private TextView mTvButton;
    private String mtittle;
    private boolean showBtn = false;
    private String mbtnStr;

    private OnBackClickListener mOnBackClickListener;
    private OnTBtnClickListener mOnTBtnClickListener;

    public CommonBaseTittlesHolder(Context context, String tittle) {
        super(context);
        mtittle = tittle;
        initWhenConstruct();
    }

    public CommonBaseTittlesHolder(Context context, String tittle, String btnStr) {
        super(context);
        mtittle = tittle;
        mbtnStr = btnStr;
        // A null or empty button text hides the button with GONE, so it takes no space in the bar.
        if (btnStr == null || btnStr.isEmpty()) {   //如果为空 则不显示
            showBtn = false;
        } else {
            showBtn = true;
        }
        initWhenConstruct();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_normal_tittle, null);
        // 1.获取控件的引用
        mIvBack = ((ImageView) contentView.findViewById(R.id.iv_back));
        mTvTittle = ((TextView) contentView.findViewById(R.id.tv_tittle));
        mTvButton = ((TextView) contentView.findViewById(R.id.tv_btn));

        // 2.初始化样式
        mTvButton.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; a GONE view cannot be clicked.
        mTvButton.setOnClickListener(this);
        // When no button text was given this sets null, which leaves the hidden button empty.
        mTvButton.setText(mbtnStr);
        mTvTittle.setText(mtittle);

        // 3.设置点击监听
        mIvBack.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; if the matching listener was never set, the click does
        // nothing.
        switch (v.getId()) {
            //返回按钮
            case R.id.iv_back:
                //点击处理
                if (null != mOnBackClickListener) {
                    mOnBackClickListener.onBackClick();
                }
                break;
            //按钮点击
            case R.id.tv_btn:
                if (null != mOnTBtnClickListener) {
                    mOnTBtnClickListener.onTBtnClick();
                }
                break;
        }
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        // A null argument is ignored, so once a listener is set it cannot be cleared through this
        // setter.
        if (onBackClickListener == null) {
            return;
        }
        mOnBackClickListener = onBackClickListener;
    }

    public void setOnTBtnClickListener(OnTBtnClickListener onTBtnClickListener) {
        if (onTBtnClickListener == null) {
            return;
        }
        mOnTBtnClickListener = onTBtnClickListener;
    }

    public void setTittle(String tittle) {
        mtittle = tittle;
        if (mTvTittle != null) {
            mTvTittle.setText(tittle);
        }
    }

    //回调监听
    public interface OnTBtnClickListener {
        public abstract void onTBtnClick();
    }

    //回调监听
    public interface OnBackClickListener {
        void onBackClick();
    }

}
