/*
 * Builds the forward card: a UserInfoHeadHolder on top and a ForwardDetailHolder below, both made
 * from the context alone. Only the context constructor exists, so this card never passes a
 * presenter to its base class or to its parts.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card;

import android.content.Context;

import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.ExhibitionCardHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder.UserInfoHeadHolder;
import com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.detailholder.ForwardDetailHolder;

/**
 * 该Holder展示的卡片用在派遣卡，代表着有人转发了用户的作品
 */
public class ForwardCardHolder extends ExhibitionCardHolder {

    public ForwardCardHolder(Context context) {
        super(context);
    }

    @Override
    public HomepageBaseHolder createHeadHolder() {
        return new UserInfoHeadHolder(context);
    }

    @Override
    public HomepageBaseHolder createBodyHolder() {
        return new ForwardDetailHolder(context);
    }
}
