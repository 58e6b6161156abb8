/*
 * Builds the official forward card: an OfficialHeadHolder head and a GeneralWorkDetailHolder body,
 * both given the presenter this card was constructed with. The base constructor assigns mPresenter
 * before it calls initWhenConstruct, so both factory methods read the presenter that was passed
 * in.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.ExhibitionCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.OfficialHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.newdetailholder.GeneralWorkDetailHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;

/**
 * 行为：
 * 展示，赞，评论，制作该作品，更多
 * <p>
 * 该Holder展示的卡片用在派遣卡，代表着有人转发了用户的作品
 */
public class ForwardOfficialCardHolder extends ExhibitionCardHolder {

    public ForwardOfficialCardHolder(Context context, HPExhibitionPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public HomepageBaseHolder createHeadHolder() {
        return new OfficialHeadHolder(context, mPresenter);
    }

    @Override
    public HomepageBaseHolder createBodyHolder() {
        return new GeneralWorkDetailHolder(context, mPresenter);
    }
}
