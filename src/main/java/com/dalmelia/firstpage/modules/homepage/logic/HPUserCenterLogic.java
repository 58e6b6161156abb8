/*
 * Groups works by creation day, orders the day groups newest first and flattens them back into one
 * list. In that list the first work of each day is flagged to show its time. converteData runs
 * classifysData, dataShellSort and finalDeal in that order over a fresh list of
 * MyPublishListReunionInfo groups. It is synchronized so calls on one instance do not overlap, and
 * the works themselves are changed along the way. praseTimelineInfo separately pulls the timeline
 * marked default out of a timeline list.
 */
package com.dalmelia.firstpage.modules.homepage.logic;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.local.MyPublishListReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.local.TimelinesListReunionInfo;
import com.dalmelia.firstpage.modules.timeline.domain.TimelineInfo;
import com.dalmelia.firstpage.modules.timeline.presenter.TimelineBasePresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class HPUserCenterLogic extends HPBaseLogic {

    /**
     * Returns null for a null or empty list; otherwise it returns a new list holding the same
     * works regrouped.
     */
    public synchronized List<WorkInfo> converteData(List<WorkInfo> workList) {

        if (workList == null || workList.size() == 0) {
            return null;
        }

        // Capacity covers the worst case of one group per work.
        List<MyPublishListReunionInfo> workReunions = new ArrayList<>(workList.size());
        classifysData(workReunions, workList);

        dataShellSort(workReunions);

        return finalDeal(workReunions);
    }


    /**
     * 转换时间相同的
     */
    private void classifysData(List<MyPublishListReunionInfo> reunionList, List<WorkInfo> workList) {
        // The pattern reads only the leading year-month-day, so every parsed time falls at
        // midnight of its day and works from the same day compare equal below.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        for (WorkInfo work : workList) {
            // A time already cached on the work is reused, so works seen before are not parsed
            // again.
            if (work.getTempTime() == null) {
                try {
                    Date parse;
                    if (work.getCreateAt() == null) {
                        // A missing creation time is filled with now, and the value is written
                        // back onto the work.
                        work.setCreateAt(new Date());
                    }
                    parse = dateFormat.parse(work.getCreateAt());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    work.setTempTime(calendar);
                } catch (ParseException e) {
                    // On a parse failure the work is placed under the current day, as with a
                    // missing creation time.
                    e.printStackTrace();
                    Calendar calendar = Calendar.getInstance();
                    // Zeroing the time fields puts the fallback at midnight, the same instant that
                    // parsed dates get. This lets it share a group with works parsed as today.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    work.setTempTime(calendar);
                }
            }
            //............类别种划分
            boolean isCompartor = false;
            int calendar = 0;
            for (MyPublishListReunionInfo workReunion : reunionList) {
                // 同一天的归为一个集合
                if (workReunion.getCreateTime().compareTo(work.getTempTime()) == calendar) {
                    if (workReunion.getWorkList() == null) {
                        workReunion.setWorkList(new ArrayList<WorkInfo>(1));
                    }
                    workReunion.getWorkList().add(work);
                    // lastItemId follows the id of the most recent work added to the group.
                    workReunion.setLastItemId(work.getID());
                    isCompartor = true;
                    break;
                }
            }
            // 无归为一类 则新建
            if (!isCompartor) {
                // Groups are created in first-seen order; sorting comes later.
                MyPublishListReunionInfo reunionInfo = new MyPublishListReunionInfo();
                reunionInfo.setWorkList(new ArrayList<WorkInfo>(1));
                reunionInfo.getWorkList().add(work);
                reunionInfo.setCreateTime(work.getTempTime());
                reunionInfo.setLastItemId(work.getID());
                reunionList.add(reunionInfo);
            }
        }
    }

    /**
     * 按创建时间倒序的希尔排序
     */
    private void dataShellSort(List<MyPublishListReunionInfo> workListInfos) {
        // Shell sort whose gap is halved and rounded up each round: with five groups the gaps are
        // 3, 2 and then 1.
        double d = workListInfos.size();
        while (d != 0) {
            d = Math.ceil(d / 2);// 每轮步长减半
            int result = (int) d;
            for (int i = 0; i < result; i++) {
                for (int j = i + result; j < workListInfos.size(); j += result) {
                    int temp = j - result;
                    MyPublishListReunionInfo data = workListInfos.get(j);
                    // Groups with a later time are shifted ahead, so the list ends up newest
                    // first.
                    while (temp >= 0 && data.getCreateTime().compareTo(workListInfos.get(temp).getCreateTime()) > 0) {
                        workListInfos.set(temp + result, workListInfos.get(temp));
                        temp -= result;
                    }
                    workListInfos.set(temp + result, data);
                }
            }
            // This break is what ends the loop, since ceil(1 / 2) is 1 and d never reaches 0 after
            // a non-empty start.
            if (result == 1) {
                break;
            }
        }
    }


    @NonNull
    private List<WorkInfo> finalDeal(List<MyPublishListReunionInfo> mWorkInfoListReunions) {
        List<WorkInfo> mWorkList = new ArrayList<>();
        for (MyPublishListReunionInfo workListReunion : mWorkInfoListReunions) {
            // Every group is created holding one work, so get(0) is present. Only that work is
            // flagged; the others keep whatever flag they had.
            workListReunion.getWorkList().get(0).setTimeShow(true);
            mWorkList.addAll(workListReunion.getWorkList());
        }
        return mWorkList;
    }

    /**
     * Returns null for null or empty input. Matching entries are removed from the caller's list.
     * If several are marked default, all are removed and the last one becomes mainInfo; with none,
     * mainInfo stays null.
     */
    public TimelinesListReunionInfo praseTimelineInfo(List<TimelineInfo> body) {
        if (body == null || body.size() == 0) {
            return null;
        }
        TimelineInfo mainInfo = null;
        Iterator<TimelineInfo> iterator = body.iterator();
        while (iterator.hasNext()) {
            TimelineInfo timeLineInfo = iterator.next();
            if (timeLineInfo.getIsDefault() == TimelineBasePresenter.TIMELINE_DEFAULT) {
                mainInfo = timeLineInfo;
                iterator.remove();
            }
        }
        TimelinesListReunionInfo timelinesListReunionInfo = new TimelinesListReunionInfo(body, mainInfo);
        return timelinesListReunionInfo;
    }

}
