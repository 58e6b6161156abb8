/*
 * Holds a cache type and a timeline ID and clears stored timeline-moment entries through the
 * UserCacheDao singleton.
 */
package com.dalmelia.firstpage.modules.timeline.repository;

import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum;

/**
 * 时间轴历史片段缓存管理者
 */
public class TimelineMomentsCache {

    public final static int TIMELINE_DEFAULT = 0;
    public final static int TIMELINE_NORMALS = 1;

    private int mCacheType = TIMELINE_DEFAULT;
    private UserCacheDao mCacheDao;
    private int timelineId;

    /**
     * 必须指定类型
     *
     * @param type TIMELINE_NORMALS : 正常Timeline所有；
     * @param timelineId
     */
    public TimelineMomentsCache(int type, int timelineId) {
        mCacheDao = UserCacheDao.getInstance();
        mCacheType = type;
        this.timelineId = timelineId;
    }

    /**
     * 从数据库中清空缓存
     */
    public void clearCacheFromDAO() {
        // Deletes by data type alone, so every timeline-moments row is removed, whatever
        // mCacheType or timelineId this instance holds.
        mCacheDao.deleteCacheByType(CommonEnum.DataEnum.TIMELINE_MOMENTS.getType());
    }
}
