/*
 * Parameters for a single page job: MyJob reads the page and its PageType, reads toPage for a
 * TRANSFROM, and rewrites the type to ADD after an INSERT gets a non-200 status. The callback is
 * optional, and success does nothing when none is set.
 */
package com.talrevia.data.queue;

import com.talrevia.data.workbean.Page;

public class PageParams extends BaseParams {
    private Page mPage;
    private PageType mPageType;
    private UpImagesCallBack mUpImagesCallBack;
    /**
     * Read only for TRANSFROM, where the moved page goes into this page's work.
     */
    private Page toPage;
    private boolean mChange;

    public PageParams() {
        super(TasKType.Page);
    }

    public Page getPage() {
        return mPage;
    }

    public PageType getPageType() {
        return mPageType;
    }

    public Page getToPage() {
        return toPage;
    }

    public boolean isChange() {
        return mChange;
    }

    public void setChange(boolean change) {
        mChange = change;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setPageType(PageType type) {
        mPageType = type;
    }

    public void setToPage(Page toPage) {
        this.toPage = toPage;
    }

    public void setUpImagesCallBack(UpImagesCallBack upImagesCallBack) {
        mUpImagesCallBack = upImagesCallBack;
    }

    public void success(PageParams params) {
        if (mUpImagesCallBack != null) {
            mUpImagesCallBack.success(params);
        }
    }

    public interface UpImagesCallBack {
        void success(PageParams params);
    }
}
