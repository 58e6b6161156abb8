/*
 * Serializable value object for one topic: id, progress status, heat, join count, titles, several
 * URLs, a description, and start and end times. Being Serializable lets TopicDetailActivity pass
 * it as an Intent extra and read it back with getSerializableExtra. Everything is a plain getter
 * or setter except isUnderWay, which turns the numeric status into a yes or no by comparing it
 * with the status constants.
 */
package com.dalmelia.firstpage.modules.topicpage.domain;

import java.io.Serializable;

/**
 * 话题体
 */

public class TopicInfo implements Serializable {

    /**
     * Allowed values for UnderWay; isUnderWay compares only against STATUS_ONACTIVE.
     */
    public static final int STATUS_ONACTIVE = 1; //进行中
    public static final int STATUS_DEACTIVE = 2; //已结束

    /**
     * Parameter order is id, underWay, heatDegree, joins, then nine Strings from title to endTime.
     * The four ints share a type, and so do the nine Strings, so swapping two of the same type
     * still compiles and silently stores wrong values.
     */
    public TopicInfo(int id, int underWay, int heatDegree, int joins, String title, String shareTitle, String thumbnailUrl, String outcomeUrl, String rulesUrl, String feelingUrl, String description, String startTime, String endTime) {
        Id = id;
        UnderWay = underWay;
        HeatDegree = heatDegree;
        Joins = joins;
        Title = title;
        ShareTitle = shareTitle;
        ThumbnailUrl = thumbnailUrl;
        OutcomeUrl = outcomeUrl;
        RulesUrl = rulesUrl;
        FeelingUrl = feelingUrl;
        Description = description;
        StartTime = startTime;
        EndTime = endTime;
    }

    /**
     * Field declarations are split around the accessors; the remaining fields start at OutcomeUrl
     * further down.
     */
    private int Id;
    private int UnderWay;
    private int HeatDegree;
    private int Joins;
    private String Title;
    private String ShareTitle;

    public int getHeatDegree() {
        return HeatDegree;
    }

    public void setHeatDegree(int heatDegree) {
        HeatDegree = heatDegree;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        ShareTitle = shareTitle;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getFeelingUrl() {
        return FeelingUrl;
    }

    public void setFeelingUrl(String feelingUrl) {
        FeelingUrl = feelingUrl;
    }

    public int getJoins() {
        return Joins;
    }

    public void setJoins(int joins) {
        Joins = joins;
    }

    public String getOutcomeUrl() {
        return OutcomeUrl;
    }

    public void setOutcomeUrl(String outcomeUrl) {
        OutcomeUrl = outcomeUrl;
    }

    public String getRulesUrl() {
        return RulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        RulesUrl = rulesUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }

    private String OutcomeUrl;
    private String RulesUrl;
    private String FeelingUrl;
    private String Description;
    private String StartTime;
    private String EndTime;
    private String ThumbnailUrl;

    public int getId() {
        return Id;
    }

    /**
     * Used by the id-only launch in TopicDetailActivity, where no other field is set.
     */
    public void setId(int ID) {
        this.Id = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }


    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }


    public int getUnderWay() {
        return UnderWay;
    }

    public void setUnderWay(int UnderWay) {
        this.UnderWay = UnderWay;
    }

    /**
     * True only when UnderWay is 1. STATUS_DEACTIVE (2), the unset 0 left by the no-arg
     * constructor, or any other number all give false.
     */
    public boolean isUnderWay() {
        return UnderWay == STATUS_ONACTIVE;
    }

    /**
     * Leaves every int at 0 and every String null, so isUnderWay stays false until setUnderWay(1)
     * is called.
     */
    public TopicInfo() {
    }

    @Override
    public String toString() {
        return "TopicInfo{" +
                "Id=" + Id +
                ", UnderWay=" + UnderWay +
                ", HeatDegree=" + HeatDegree +
                ", Joins=" + Joins +
                ", Title='" + Title + '\'' +
                ", ShareTitle='" + ShareTitle + '\'' +
                ", ThumbnailUrl='" + ThumbnailUrl + '\'' +
                ", OutcomeUrl='" + OutcomeUrl + '\'' +
                ", RulesUrl='" + RulesUrl + '\'' +
                ", FeelingUrl='" + FeelingUrl + '\'' +
                ", Description='" + Description + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                '}';
    }
}
