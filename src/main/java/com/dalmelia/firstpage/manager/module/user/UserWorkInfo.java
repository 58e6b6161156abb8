/*
 * Holds a user's works by category (works, drafts, forwards, favourites, interactions and
 * timeline), along with separate count fields for most of them. The counts are stored apart from
 * the lists, so a count does not follow changes made to its list. Each list field starts null and
 * each count starts at 0 until set. The getters return the stored list references.
 */
package com.dalmelia.firstpage.manager.module.user;

import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.List;

/**
 * 用户作品信息
 */
public class UserWorkInfo {

    //作品集
    private List<WorkInfo> work;
    /**
     * Not computed from work; it holds only what setWorkSize gives it.
     */
    private int workSize;

    //草稿
    private List<WorkInfo> draftWork;
    private int draftWorkSize;

    //转发
    private List forwardWork;
    /**
     * forwardWork, favoriteWork, interactionWork and timelineWork are raw Lists, so element types
     * are not checked at compile time and readers must cast.
     */
    private int forwardWorkSize;

    //收藏
    private List favoriteWork;
    private int favoriteWorkSize;

    //互动
    private List interactionWork;
    private int interactionWorkSize;

    //时间轴
    private List timelineWork;


    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<WorkInfo> getDraftWork() {
        return draftWork;
    }

    public int getDraftWorkSize() {
        return draftWorkSize;
    }

    public List getFavoriteWork() {
        return favoriteWork;
    }

    public int getFavoriteWorkSize() {
        return favoriteWorkSize;
    }

    public List getForwardWork() {
        return forwardWork;
    }

    public int getForwardWorkSize() {
        return forwardWorkSize;
    }

    public List getInteractionWork() {
        return interactionWork;
    }

    public int getInteractionWorkSize() {
        return interactionWorkSize;
    }

    /**
     * timelineWork has no matching count field.
     */
    public List getTimelineWork() {
        return timelineWork;
    }

    public List<WorkInfo> getWork() {
        return work;
    }

    public int getWorkSize() {
        return workSize;
    }

    public void setDraftWork(List<WorkInfo> draftWork) {
        this.draftWork = draftWork;
    }

    public void setDraftWorkSize(int draftWorkSize) {
        this.draftWorkSize +=draftWorkSize;
    }

    public void setFavoriteWork(List favoriteWork) {
        this.favoriteWork = favoriteWork;
    }

    public void setFavoriteWorkSize(int favoriteWorkSize) {
        this.favoriteWorkSize = favoriteWorkSize;
    }

    public void setForwardWork(List forwardWork) {
        this.forwardWork = forwardWork;
    }

    public void setForwardWorkSize(int forwardWorkSize) {
        this.forwardWorkSize = forwardWorkSize;
    }

    public void setInteractionWork(List interactionWork) {
        this.interactionWork = interactionWork;
    }

    public void setInteractionWorkSize(int interactionWorkSize) {
        this.interactionWorkSize = interactionWorkSize;
    }

    public void setTimelineWork(List timelineWork) {
        this.timelineWork = timelineWork;
    }

    public void setWork(List<WorkInfo> work) {
        this.work = work;
    }

    public void setWorkSize(int workSize) {
        this.workSize += workSize;
    }
}
