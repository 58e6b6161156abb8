/*
 * Builds the general card: a UserInfoHeadHolder head and a GeneralWorkDetailHolder body. With the
 * context-only constructor the base class never assigns mPresenter, so the body receives whatever
 * that field holds, null by default.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.ExhibitionCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.UserInfoHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.newdetailholder.GeneralWorkDetailHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.HPExhibitionPresenter;

/**
 * 行为：
 * 展示，赞，评论，制作该作品，更多
 */
public class GeneralCardHolder extends ExhibitionCardHolder {

    public GeneralCardHolder(Context context) {
        super(context);
    }

    public GeneralCardHolder(Context context, HPExhibitionPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public HomepageBaseHolder createHeadHolder() {
        // The head gets only the context, whichever constructor built the card.
        return new UserInfoHeadHolder(context);
    }

    @Override
    public HomepageBaseHolder createBodyHolder() {
        return new GeneralWorkDetailHolder(context, mPresenter);
    }
}
