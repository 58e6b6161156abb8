/*
 * Hosts every card layout as two frames, a head and a body, each filled by a holder that a
 * subclass supplies through createHeadHolder and createBodyHolder. initView builds the head first
 * and then the body, adding each holder's root view to its frame. A subclass may return null to
 * leave a frame empty. refreshView hands the card's body object to both holders, so the head and
 * the body render from the same data.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseItemHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;

/**
 * 所有卡片的容器
 * <p>
 * 一个卡片，不管是什么样的，始终拥有头和身体的部分。
 * <p>
 * 同时作为父类提供了统一的逻辑
 */
public abstract class ExhibitionCardHolder extends HomepageBaseItemHolder<FPCardInfo> {
    /**
     * Public and assigned only by the two-argument constructor; subclasses read it in their
     * factory methods.
     */
    public HPExhibitionPresenter mPresenter;


    private FrameLayout mFlHeadCont;

    private FrameLayout mFlBodyCont;

    private HomepageBaseHolder mHeadHolder;

    private HomepageBaseHolder mBodyHolder;

    private void initBodyCont() {
        mFlBodyCont = (FrameLayout) itemView.findViewById(R.id.fl_body_container);
        mBodyHolder = createBodyHolder();
        // A null body holder leaves the frame empty, and refreshView then skips it.
        if (mBodyHolder == null) {
            return;
        }
        mFlBodyCont.addView(mBodyHolder.getRootView());
    }

    public abstract HomepageBaseHolder createBodyHolder();

    public abstract HomepageBaseHolder createHeadHolder();

    private void initHeadCont() {
        mFlHeadCont = (FrameLayout) itemView.findViewById(R.id.fl_head_container);
        mHeadHolder = createHeadHolder();
        if (mHeadHolder == null) {
            return;
        }
        mFlHeadCont.addView(mHeadHolder.getRootView());
    }

    @Override
    public void initView() {
        initHeadCont();
        initBodyCont();
    }

    @Override
    public void refreshView() {
        // With null data, both holders keep showing their last contents.
        if (data == null) {
            return;
        }
        if (mHeadHolder != null) {
            mHeadHolder.setData(data.getBody());
        }
        if (mBodyHolder != null) {
            mBodyHolder.setData(data.getBody());
        }
    }


    public ExhibitionCardHolder(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_card_container, null));
        initWhenConstruct();
    }

    public ExhibitionCardHolder(Context context, HPExhibitionPresenter presenter) {
        super(context, LayoutInflater.from(context).inflate(R.layout.x2_holder_firstpage_card_container, null));
        // The presenter is stored before initWhenConstruct is called, so it is already set when
        // that call runs.
        mPresenter = presenter;
        initWhenConstruct();
    }
}
