/*
 * Carries one editing action as a WorkEventBean.Action, plus an optional payload: a Page, a
 * search-result item, a JSON string or a Template. The two constructors set only the action, or
 * the action with a page; the other payload fields are filled through setters and stay null
 * otherwise. Receivers should read whichever payload the action uses and allow for null.
 */
package com.dalmelia.firstpage.v4.bean;

import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.Template;
import com.dalmelia.firstpage.v4.serch.bean.ResultBean;

public class WorkEventBean {

    private Action mAction;
    private Page mPage;
    /**
     * A nested item type taken from the search ResultBean.
     */
    private ResultBean.ItemsBeanX.ItemsBean mItemsBean;
    private String json;
    private Template mTemplate;

    /**
     * Sets the page and the action; the item, json and template fields stay null.
     */
    public WorkEventBean(Page page, Action action) {
        mPage = page;
        mAction = action;
    }

    /**
     * Sets only the action; every payload field stays null.
     */
    public WorkEventBean(Action action) {
        mAction = action;
    }

    public Action getAction() {
        return mAction;
    }

    public ResultBean.ItemsBeanX.ItemsBean getItemsBean() {
        return mItemsBean;
    }

    public String getJson() {
        return json;
    }

    public Page getPage() {
        return mPage;
    }

    public Template getTemplate() {
        return mTemplate;
    }

    public void setAction(Action action) {
        mAction = action;
    }

    public void setItemsBean(ResultBean.ItemsBeanX.ItemsBean itemsBean) {
        mItemsBean = itemsBean;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setTemplate(Template template) {
        mTemplate = template;
    }

    /**
     * The kinds of event this object can carry; each constant except REFRESH_PAGE_FROM_DB has its
     * own comment.
     */
    public enum Action {

        /**
         * 改变背景
         */
        CHANGE_BACKGROUND,

        /**
         * 滑动至指定页
         */
        SCROLL_TO_PAGE,

        /**
         * 切换背景音乐
         */
        CHANGE_BGM,
        /**
         * 切换背景音乐并关闭音乐
         */
        CHANGE_BGM_AND_CLOSE_ALL,
        /**
         * 添加/切换贴纸
         */
        CHANGE_STICKER,

        REFRESH_PAGE_FROM_DB;
    }
}
