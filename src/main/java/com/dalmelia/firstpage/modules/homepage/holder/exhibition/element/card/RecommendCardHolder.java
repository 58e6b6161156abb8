/*
 * Builds the recommend card: a RecommendCardHeadHolder head and a GeneralWorkDetailHolder body,
 * both given mPresenter. Either constructor works, but only the two-argument one has the base
 * class assign mPresenter.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.ExhibitionCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.RecommendCardHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.newdetailholder.GeneralWorkDetailHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;

/**
 * 行为：
 * 展示，赞，评论，制作该作品，更多
 * <p>
 * 该Holder展示的卡片用在邀请卡，代表着有人邀请用户制作该作品
 */
public class RecommendCardHolder extends ExhibitionCardHolder {

    public RecommendCardHolder(Context context, HPExhibitionPresenter presenter) {
        super(context, presenter);
    }

    public RecommendCardHolder(Context context) {
        super(context);
    }

    @Override
    public HomepageBaseHolder createHeadHolder() {
        // Under the context-only constructor, mPresenter is not assigned by the base class, so
        // both parts receive the field's default.
        return new RecommendCardHeadHolder(context, mPresenter);
    }

    @Override
    public HomepageBaseHolder createBodyHolder() {
        return new GeneralWorkDetailHolder(context, mPresenter);
    }
}
