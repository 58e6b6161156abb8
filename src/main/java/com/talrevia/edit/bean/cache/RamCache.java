/*
 * Keeps one shared in-memory Work for the editor, reached through getInstance, which creates the
 * instance lazily under a class lock. getWork builds an empty Work on first use, so getPages,
 * getPage and upSuccess never see a null Work. setWork swaps in a new Work, resets preIndex to an
 * empty string and clears the image collection held statically by NewEditworkPresenter.
 */
package com.talrevia.edit.bean.cache;

import android.view.ContextThemeWrapper;

import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.presenter.NewEditworkPresenter;

import java.util.List;

public class RamCache {
    public static String ramcache = "ramcache";
    private static RamCache sInstance;
    private Work mWork;
    private ContextThemeWrapper mContext;
    private String preIndex;

    public RamCache() {
        mContext = new ContextThemeWrapper();
    }

    public static RamCache getInstance() {
        if (sInstance == null) {
            synchronized (RamCache.class) {
                if (sInstance == null) {
                    sInstance = new RamCache();
                }
            }
        }
        return sInstance;

    }

    public String getPreIndex() {
        return preIndex;
    }

    public void setPreIndex(String preIndex) {
        this.preIndex = preIndex;
    }

    public Work getWork() {
        if (mWork == null) {
            mWork = new Work();
        }
        return mWork;
    }

    public List<Page> getPages() {
        return getWork().getPages();
    }

    /**
     * Any exception, such as a position outside the page list, yields null instead of propagating,
     * so callers must check the result.
     */
    public Page getPage(int position) {
        try {
            return getWork().getPages().get(position);
        } catch (Exception e) {
            return null;
        }
    }

    public void setWork(Work work) {
        mWork = work;
        preIndex = "";
        NewEditworkPresenter.useImages.clear();
    }

    /**
     * True only when every page reports isUp; an empty page list also gives true.
     */
    public boolean upSuccess() {
        for (Page page : getPages()) {
            if (!page.isUp()) {
                return false;
            }
        }
        return true;
    }
}
