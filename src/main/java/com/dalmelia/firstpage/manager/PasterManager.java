/*
 * Caches paster categories and, for each category id, that category's paster list, both fetched
 * through PasterLogic. initData loads the categories first because the per-category fetch iterates
 * them, then sets a flag so that later calls do nothing until clear resets it. Loading the
 * categories also marks each one new or not by comparing its time flag with the last refresh time
 * kept in SPCacheUtil.
 */
package com.dalmelia.firstpage.manager;

import android.util.SparseArray;

import com.dalmelia.firstpage.modules.edit.domain.paster.Paster;
import com.dalmelia.firstpage.modules.edit.domain.paster.PasterCategory;
import com.dalmelia.firstpage.modules.edit.logic.PasterLogic;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.SPCacheUtil;

import java.util.ArrayList;
import java.util.List;

public class PasterManager {
    private static PasterManager mManager;

    /**
     * Keyed by category id and null until initPasterData runs with a non-empty category list.
     */
    private SparseArray<List<Paster>> mPasterList;
    private List<PasterCategory> mCategoryList;
    private boolean mInitDataFinishFlag = false;
    private PasterLogic pasterLogic = new PasterLogic();

    public static PasterManager instance() {
        if (mManager == null) {
            synchronized (PasterManager.class) {
                mManager = new PasterManager();
            }
        }

        return mManager;
    }

    /**
     * Returns null both before loading and for an id with no entry.
     */
    public List<Paster> getPasterList(int categoryId) {
        if (mPasterList == null) {
            return null;
        }

        return mPasterList.get(categoryId);
    }

    public List<PasterCategory> getCategoryList() {
        return mCategoryList;
    }

    public boolean isInitDataFinishFlag() {
        return mInitDataFinishFlag;
    }

    /**
     * Also drops the static instance, so the next instance() call builds a fresh, empty manager.
     */
    public void clear() {
        this.mInitDataFinishFlag = false;
        this.mCategoryList = null;
        this.mPasterList = null;
        this.mManager = null;
    }

    public void initData() {
        if (!mInitDataFinishFlag) {
            initPasterCategoryData();
            initPasterData();
            mInitDataFinishFlag = true;
        }
    }

    public List<PasterCategory> initPasterCategoryData() {
        mCategoryList = pasterLogic.getNetPasterCategorys().getData();
        if (mCategoryList != null) {
            // A stored 0 means there was no earlier refresh, and in that case no category's new
            // flag is set here.
            long lastRefreshTime = SPCacheUtil.getLong("PasterCategory", 0);
            if (lastRefreshTime != 0) {
                for (PasterCategory pasterCategory : mCategoryList) {
                    // The comparison is strict: with a stored time of 1000, a flag of 1500 marks
                    // the category new and a flag of exactly 1000 does not.
                    if (pasterCategory.getTimeFlag() > lastRefreshTime)
                        pasterCategory.setIsNew(true);
                    else
                        pasterCategory.setIsNew(false);
                }
            }

            // The time is stamped only when categories came back, so a null fetch keeps the
            // previous reference time.
            SPCacheUtil.putLong("PasterCategory", System.currentTimeMillis());
        }

        return mCategoryList;
    }

    private void initPasterData() {
        if (mCategoryList == null || mCategoryList.size() == 0) {
            return;
        }

        mPasterList = new SparseArray<>(mCategoryList.size());
        List<Paster> pasterList;
        for (PasterCategory category : mCategoryList) {
            pasterList = pasterLogic.getNetPasterListByCategory(category.getId()).getData();
            // A null result is stored as an empty list, so getPasterList gives an empty list
            // rather than null for a loaded category.
            if (pasterList == null) {
                pasterList = new ArrayList<>(0);
            }

            mPasterList.put(category.getId(), pasterList);
        }
    }

    /**
     * Tries a fresh fetch first. If that result is empty, it falls back to the cached list, or,
     * when nothing is cached, issues the same request once more.
     */
    public List getPasterByCategory(int categoryId) {
        List<Paster> pasters = pasterLogic.getNetPasterListByCategory(categoryId).getData();
        if (Format.isEmpty(pasters)) {
            if (mPasterList != null) {
                pasters = mPasterList.get(categoryId);
            } else {
                pasters = pasterLogic.getNetPasterListByCategory(categoryId).getData();
            }
        }
        return pasters;
    }
}
