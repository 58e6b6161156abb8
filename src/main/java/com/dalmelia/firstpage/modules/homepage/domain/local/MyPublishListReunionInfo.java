/*
 * Holds one dated group of WorkInfo items with a creation Calendar and a last item id. When a
 * Calendar is set, the day and month getters derive their values from it and overwrite the stored
 * fields, while year is always returned as stored.
 */
package com.dalmelia.firstpage.modules.homepage.domain.local;

import com.dalmelia.firstpage.domain.WorkInfo;

import java.util.Calendar;
import java.util.List;

public class MyPublishListReunionInfo {

    private int day;
    private int month;
    private int year;
    private Calendar createTime;
    private int lastItemId;
    private List<WorkInfo> workList;

    @Override
    public String toString() {
        return "MyPublishListReunionInfo{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", createTime=" + createTime +
                ", workList=" + workList +
                ", lastItemId='" + lastItemId + '\'' +
                '}';
    }

    /**
     * Note the parameter order: workList comes before lastItemId, which is the reverse of the
     * field order.
     */
    public MyPublishListReunionInfo(int day, int month, int year, Calendar createTime,
                                    List<WorkInfo> workList, int lastItemId) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.createTime = createTime;
        this.workList = workList;
        this.lastItemId = lastItemId;
    }

    public MyPublishListReunionInfo() {
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public int getDay() {
        // A set createTime takes precedence over setDay, because the field is overwritten on each
        // call and any earlier setDay value is lost.
        if (createTime != null) {
            day = createTime.get(Calendar.DAY_OF_MONTH);
        }
        return day;
    }

    public int getLastItemId() {
        return lastItemId;
    }

    public int getMonth() {
        if (createTime != null) {
            // Calendar.MONTH is zero-based, so one is added: a createTime in March gives 2 + 1 =
            // 3.
            month = createTime.get(Calendar.MONTH) + 1;
        }
        return month;
    }

    public List<WorkInfo> getWorkList() {
        return workList;
    }

    /**
     * Unlike day and month, year is never taken from createTime, so the two can disagree unless
     * year is set to match.
     */
    public int getYear() {
        return year;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLastItemId(int lastItemId) {
        this.lastItemId = lastItemId;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setWorkList(List<WorkInfo> workList) {
        this.workList = workList;
    }

    public void setYear(int year) {
        this.year = year;
    }


}
