/*
 * Event payload that pairs an Action with whatever extra data that action uses: a string, a Page,
 * a work id, bitmaps with their source paths, or, through setters, a uri, position, Context and
 * authority bean. Each of the five constructors sets the action plus at most two kinds of payload,
 * and every field not set stays null or 0. All fields stay mutable through setters after
 * construction.
 */
package com.talrevia.edit.bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.talrevia.data.workbean.Page;
import com.talrevia.edit.bean.webreturn.MyWork;

import java.util.List;

public class EventBean {

    private Action action;

    private String uri;

    /**
     * Defaults to 0 when never set, which is also a valid index, so 0 cannot mean "no position".
     */
    private int position;

    private int workId;

    private String data;

    private Context mContext;

    private MyWork.ItemsBean.AuthorityBean authorityBean;


    /**
     * Both lists are kept as the caller's references; later changes to those lists show through
     * this event.
     */
    private List<Bitmap> file;

    private List<String> fromFiles;

    private Page mPage;


    /**
     * The two lists are meant to line up entry by entry, but nothing here checks that their sizes
     * match.
     */
    public EventBean(List<String> fromFiles, List<Bitmap> file, Action action) {
        this.file = file;
        this.fromFiles = fromFiles;
        this.action = action;
    }

    public EventBean(Action action) {
        this.action = action;
    }

    public EventBean(String data, Action action) {
        this.data = data;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public MyWork.ItemsBean.AuthorityBean getAuthorityBean() {
        return authorityBean;
    }

    public Context getContext() {
        return mContext;
    }

    public String getData() {
        return data;
    }

    public List<Bitmap> getFile() {
        return file;
    }

    public List<String> getFromFiles() {
        return fromFiles;
    }

    public Page getPage() {
        return mPage;
    }

    public int getPosition() {
        return position;
    }

    public String getUri() {
        return uri;
    }

    public int getWorkId() {
        return workId;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setAuthorityBean(MyWork.ItemsBean.AuthorityBean authorityBean) {
        this.authorityBean = authorityBean;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFile(List<Bitmap> file) {
        this.file = file;
    }

    public void setFromFiles(List<String> fromFiles) {
        this.fromFiles = fromFiles;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public EventBean(Page page, Action action) {
        mPage = page;
        this.action = action;
    }

    public EventBean(Action action, int workId) {
        this.action = action;
        this.workId = workId;
    }

    /**
     * Every constructor takes a value, so an event has an action unless null is passed in or
     * setAction replaces it.
     */
    public enum Action {
        EDITWORK,
        PREVIEW,
        MYWORK,
        BINDPHONE,
        PREBOOK,
        PREBOOK_TOMYWORK,
        GONE_EDITWORK_ADDBTN,
        GONE_ITEM_ADDBTN,
        MYWORKACTIVITY_RELOAD,
        MYWORKACTIVITY_DELETE,

        REFRESPERMISSION_WORK,
        REFRESPERMISSION_PUBLIC,
        REFRESPERMISSION_TIME,
        REFRESHEDITWORKDATA,
        REFRESHEDITWORKDATA_AND_SCROLL,

        REFRESHEDITWORKCOVER,
        SHOWEDITWORKHINT,
        SHOWVIPDIALOG,
        PUYSUCCESS,
        PUYERROR,
        REFRESHMNIEDATA,
        MNIEREMOVE,
        NOTIFY_H5_START_RECORD,
        NOTIFY_H5_REFRESH,
        OPENFROMURI;
    }
}
