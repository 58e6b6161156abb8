/*
 * Presenter for a recommended-users list. doLoadUsersList passes the paging value to a freshly
 * built ThemeRepository and returns that repository's list. The result is null whenever the
 * repository reports a failed or non-200 response, so callers must check for null.
 */
package com.dalmelia.firstpage.modules.topuserpage.presenter;

import android.content.Context;

import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.modules.topicpage.repository.RecthemeRepository;
import com.dalmelia.firstpage.modules.topuserpage.domain.RecUserInfo;
import com.dalmelia.firstpage.modules.topuserpage.repository.ThemeRepository;

import java.util.List;

public class ThemePresenter extends CommonBasePresenter {
    private final RecthemeRepository mDataRepository = new RecthemeRepository();

    public ThemePresenter(Context context) {
        super(context);
    }

    public List<RecUserInfo> doLoadUsersList(String from) {
        // A new repository is built on every call, so nothing carries over between pages.
        ThemeRepository themeRepository = new ThemeRepository();
        return themeRepository.getRecommendPeoples(from);
    }
}
