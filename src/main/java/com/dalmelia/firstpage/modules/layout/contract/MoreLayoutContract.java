/*
 * Defines both sides of the layout screen: the view shows tags, a VIP prompt and the final choice,
 * and the presenter loads tags.
 */
package com.dalmelia.firstpage.modules.layout.contract;

import com.dalmelia.firstpage.modules.layout.domain.TagsModel;

import java.util.List;

/**
 * 契约
 */
public interface MoreLayoutContract {
    interface View {

        void fullLayoutTags(List<TagsModel> layoutTags);

        void showVipDialog(int promptLevel);

        void finishSelected(int id);
    }

    interface Presenter {
        void loadLayoutTags();
    }
}
