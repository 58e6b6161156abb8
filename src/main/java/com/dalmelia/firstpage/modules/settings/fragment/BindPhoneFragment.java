/*
 * First step of phone binding. It inflates a layout with a title container and a content
 * container. The title holds a back-title holder, and the content holds a BindPhoneHolder wired to
 * the presenter that the host activity injects. Back, from the title arrow or the system, finishes
 * the host activity and hides the input through the holder. getFlag and getKey come from
 * FragmentFactory's bind_phone entry.
 */
package com.dalmelia.firstpage.modules.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.fragment.BaseFragment;
import com.dalmelia.firstpage.modules.settings.holder.BindPhoneHolder;
import com.dalmelia.firstpage.modules.settings.presenter.BindPhonePresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.BaseBackTitleHolder;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;

/**
 * 绑定手机界面
 */
public class BindPhoneFragment extends BaseFragment {

    private BindPhoneHolder mContentHolder;

    /**
     * 显示内容的容器
     */
    private FrameLayout mRlContentContainer;
    private BindPhonePresenter mPresenter;

    /**
     * 标题栏容器
     */
    private FrameLayout mRlTittlesContainer;

    private BaseBackTitleHolder mTitleHolder;

    /**
     * Must be called before onCreateView, because initContentHolder passes this field to the
     * holder as it is at that moment.
     */
    public void setmPresenter(BindPhonePresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_layout, container, false);
        initTittleBar(view);
        initContentHolder(view);
        return view;
    }

    /**
     * 初始化内容(绑定手机Holder)
     */
    private void initContentHolder(View view) {
        mRlContentContainer = (FrameLayout) view.findViewById(R.id.fl_content_container);
        // A new holder is made each time the view is created, so mContentHolder always refers to
        // the latest view.
        mContentHolder = new BindPhoneHolder(getContext());
        mContentHolder.setPresenter(mPresenter);
        mRlContentContainer.addView(mContentHolder.getRootView());
    }

    /**
     * 初始化标题栏
     */
    private void initTittleBar(View view) {
        mRlTittlesContainer = (FrameLayout) view.findViewById(R.id.fl_tittles_container);
        mTitleHolder = new BaseBackTitleHolder() {
            @Override
            public void callbackToBack() {
                // Delegates to the fragment's own onBackPressed, so the title arrow and system
                // back share one path.
                onBackPressed();
            }

            @Override
            public String getTitle() {
                return getResources().getString(R.string.sms_authenticate_title);
            }
        };

        mRlTittlesContainer.addView(mTitleHolder.getRootView());
    }

    @Override
    public String getFlag() {
        return FragmentFactory.FragmentIndexEnum.bind_phone.getTag();
    }

    @Override
    public int getKey() {
        return FragmentFactory.FragmentIndexEnum.bind_phone.getIndex();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the whole host activity instead of returning to a previous step, then asks the
        // holder to hide the input. Returning true marks back as handled.
        getActivity().finish();
        mContentHolder.hideInput();
        return true;
    }
}
