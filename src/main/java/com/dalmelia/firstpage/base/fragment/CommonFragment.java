/*
 * Fragment base that builds its view from a shared holder layout with a title frame and a content
 * frame, and fills each frame with a view a subclass returns. onCreateView runs initData first,
 * then asks setTitleView and setContentView for their views and adds them to the two containers,
 * so both hooks may rely on state prepared in initData.
 */
package com.dalmelia.firstpage.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;

/**
 * 带有标题栏和内容区域的Fragment
 */
public abstract class CommonFragment extends BaseFragment {
    private FrameLayout mRlContentContainer;
    private FrameLayout mRlTittlesContainer;

    /**
     * 初始化titleView
     *
     * @return titleView
     */
    public abstract View setTitleView();

    /**
     * 初始化内容View
     *
     * @return 内容View
     */
    public abstract View setContentView(LayoutInflater inflater);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View holderLayout = inflater.inflate(R.layout.x2_holder_firstpage_exhibition_layout, container, false);
        // Runs before the title and content hooks so they can use the loaded data.
        initData();
        initTittleBar(holderLayout);
        initContentHolder(holderLayout, inflater);
        return holderLayout;
    }

    /**
     * 初始化标题栏
     */
    private void initTittleBar(View holderLayout) {
        mRlTittlesContainer = (FrameLayout) holderLayout.findViewById(R.id.fl_tittles_container);
        View tittleView = setTitleView();
        mRlTittlesContainer.addView(tittleView);
    }

    /**
     * 初始化内容区域
     */
    private void initContentHolder(View holderLayout, LayoutInflater inflater) {
        mRlContentContainer = (FrameLayout) holderLayout.findViewById(R.id.fl_content_container);
        View contentHolder = setContentView(inflater);
        mRlContentContainer.addView(contentHolder);
    }

    /**
     * 初始化数据
     */
    public void initData() {

    }


}
