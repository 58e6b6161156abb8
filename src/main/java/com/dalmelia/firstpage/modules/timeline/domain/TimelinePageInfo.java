/*
 * One page entry in a folder's page list. It holds two kinds of state. The first group of fields
 * mirrors the server's JSON keys, as in the sample above them, including the spelling CreaetAt.
 * The fields from localDataID onward are client-side flags for display and selection that the
 * server sample does not contain. The class implements Serializable directly, so it can travel in
 * Intents or Bundles. Every field can be set through the full constructor or a setter, and
 * toString prints all of them.
 */
package com.dalmelia.firstpage.modules.timeline.domain;

import com.dalmelia.firstpage.base.domain.common.LocationInfo;
import com.dalmelia.firstpage.modules.timeline.domain.baseinfo.TimelinePageSummary;

import java.io.Serializable;

public class TimelinePageInfo implements Serializable {

    /**
     * ID : 1110629546285147000
     * Place : {"Country":"中国","Location":{},"Address":"中国 北京市","Poi":"中国 北京市","City":"北京市","Distinct":""}
     * Weather : 当前城市；,阴,空气优
     * CreaetAt : 2017-01-03T11:58:27.000Z
     * Thumbnail : http://static.example/user/USER_ID/works/WORK_ID/sthumb.jpeg
     * Temperature : -6℃/-4℃
     * Uri : http://res.example/works/WORK_ID/
     * Count : {"CommentCount":1,"FeelingCount":1,"ApprovalCount":1}
     * Index : 1
     */

    private long ID;
    /**
     * A nested location object, matching the sample's Place JSON with country, city, address and
     * POI fields.
     */
    private LocationInfo Place;
    private String Weather;
    /**
     * The name must keep this spelling, because it matches the JSON key, for example
     * "2017-01-03T11:58:27.000Z". It is stored as a raw string and not parsed.
     */
    private String CreaetAt;
    private String Thumbnail;
    private String Temperature;
    private String Uri;
    /**
     * Holds the nested comment, feeling and approval counts, such as
     * {"CommentCount":1,"FeelingCount":1,"ApprovalCount":1}.
     */
    private TimelinePageSummary Count;
    private int Index;

    private String localDataID;//本地存在的数据,那么这个ID就是该书页在本地书册中的ID
    /**
     * Per-item selection flag. It is not part of the server sample.
     */
    private boolean isChoosed;
    private boolean showYearBtns; // 是否显示upArrow/Downarrow
    private boolean showMDayInfo; // 是否显示月份和日子
    private boolean isYearFolder; // 判断是否是年度文件夹
    private boolean isManageStart; // 页面是否可编辑

    public TimelinePageInfo() {
    }

    public TimelinePageInfo(long ID, LocationInfo place, String weather, String creaetAt, String thumbnail,
                            String temperature, String uri, TimelinePageSummary count, int index, String localDataID,
                            boolean isChoosed, boolean showYearBtns, boolean showMDayInfo, boolean isYearFolder,
                            boolean isManageStart) {
        this.ID = ID;
        Place = place;
        Weather = weather;
        CreaetAt = creaetAt;
        Thumbnail = thumbnail;
        Temperature = temperature;
        Uri = uri;
        Count = count;
        Index = index;
        this.localDataID = localDataID;
        this.isChoosed = isChoosed;
        this.showYearBtns = showYearBtns;
        this.showMDayInfo = showMDayInfo;
        this.isYearFolder = isYearFolder;
        this.isManageStart = isManageStart;
    }

    public String getLocalDataID() {
        return localDataID;
    }

    public void setLocalDataID(String localDataID) {
        this.localDataID = localDataID;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public LocationInfo getPlace() {
        return Place;
    }

    public void setPlace(LocationInfo place) {
        Place = place;
    }

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        Weather = weather;
    }

    public String getCreaetAt() {
        return CreaetAt;
    }

    public void setCreaetAt(String creaetAt) {
        CreaetAt = creaetAt;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getTemperature() {
        return Temperature;
    }

    public void setTemperature(String temperature) {
        Temperature = temperature;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public TimelinePageSummary getCount() {
        return Count;
    }

    public void setCount(TimelinePageSummary count) {
        Count = count;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * The boolean accessors drop the "is" prefix (setChoosed, setYearFolder, setManageStart),
     * following the JavaBean naming for boolean properties.
     */
    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public boolean isShowYearBtns() {
        return showYearBtns;
    }

    public void setShowYearBtns(boolean showYearBtns) {
        this.showYearBtns = showYearBtns;
    }

    public boolean isShowMDayInfo() {
        return showMDayInfo;
    }

    public void setShowMDayInfo(boolean showMDayInfo) {
        this.showMDayInfo = showMDayInfo;
    }

    public boolean isYearFolder() {
        return isYearFolder;
    }

    public void setYearFolder(boolean yearFolder) {
        isYearFolder = yearFolder;
    }

    public boolean isManageStart() {
        return isManageStart;
    }

    public void setManageStart(boolean manageStart) {
        isManageStart = manageStart;
    }

    @Override
    public String toString() {
        return "TimelinePageInfo{" +
                "ID=" + ID +
                ", Place=" + Place +
                ", Weather='" + Weather + '\'' +
                ", CreaetAt='" + CreaetAt + '\'' +
                ", Thumbnail='" + Thumbnail + '\'' +
                ", Temperature='" + Temperature + '\'' +
                ", Uri='" + Uri + '\'' +
                ", Count=" + Count +
                ", Index=" + Index +
                ", localDataID='" + localDataID + '\'' +
                ", isChoosed=" + isChoosed +
                ", showYearBtns=" + showYearBtns +
                ", showMDayInfo=" + showMDayInfo +
                ", isYearFolder=" + isYearFolder +
                ", isManageStart=" + isManageStart +
                '}';
    }
}
