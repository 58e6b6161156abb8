/*
 * Loads the moments of one timeline, either from the repository's server path or from its cache,
 * and passes the list through TLDetailLogic before returning it.
 */
package com.dalmelia.firstpage.modules.timeline.presenter.detail;

import android.content.Context;

import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.dalmelia.firstpage.modules.timeline.logic.TLDetailLogic;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;

import java.util.List;

/**
 * 时间轴详情 Presenter
 */
public class  TimelineDetailPresenter extends TimelineBasePresenter {

    public TLDetailLogic mDatalLogic;

    public TimelineDetailPresenter(Context context, TimelineInfo timelineInfo) {
        super(context, timelineInfo);
        mDatalLogic = new TLDetailLogic();
    }

    /**
     * The years argument is used only on the non-cache path; the cached list is keyed by timeline
     * id alone.
     */
    public List<TimelinePageInfo> doLoadDetailMoments(String years) {

        List<TimelinePageInfo> timelinePageInfos;
        if (!useCache) {
            timelinePageInfos = mTimeRepository.doLoadDetailsMoments(mTimelineId, years);
        } else {
            timelinePageInfos = mTimeRepository.doLoadDetailsMomentsByCache(mTimelineId);
            // Resetting the flag here makes the cache path a one-time choice, so the next call
            // goes back to the repository's normal load.
            useCache = false;
        }

        return mDatalLogic.converteData(timelinePageInfos);
    }

    public TLDetailLogic getDataLogic() {
        return mDatalLogic;
    }
}
