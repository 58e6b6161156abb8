/*
 * Builds the solitaire card: a UserInfoHeadHolder head and a SolitaireDetailHolder body, each made
 * from the context alone. Only the context constructor exists, so this card is never given a
 * presenter.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.ExhibitionCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.UserInfoHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.detailholder.SolitaireDetailHolder;

/**
 * 行为：制作同款
 * 展示，点赞，转发，收藏，评论
 * <p>
 * 该Holder展示的卡片用在接龙卡，代表着有人在用户的作品基础上制作
 */
public class SolitaireCardHolder extends ExhibitionCardHolder {

    public SolitaireCardHolder(Context context) {
        super(context);
    }

    @Override
    public HomepageBaseHolder createHeadHolder() {
        return new UserInfoHeadHolder(context);
    }

    @Override
    public HomepageBaseHolder createBodyHolder() {
        return new SolitaireDetailHolder(context);
    }
}
