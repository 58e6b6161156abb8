package com.dalmelia.firstpage.modules.creatework.contract;

import com.dalmelia.firstpage.modules.edit.domain.template.TemplateType;

import java.util.List;

/**
 * Contract between the template tabs of the quick-create screen and their presenter.
 */
public interface TemplateHolderContract {

    interface View {

        void fullTemplateTags(List<TemplateType> templateTypes);
    }

    interface Presenter {

        /**
         * Shows the local template categories, then the server's.
         */
        void fullTemplateTags();
    }
}
