/*
 * Prepares timeline pages for display. converteData marks, in place, the first page of each
 * year-and-date group to show its date header and the first page of each year to show its year
 * buttons, and enfoldYears flips a year's fold state across that year's pages. foldMap is never
 * cleared, so fold state outlives later converteData calls.
 */
package com.dalmelia.firstpage.modules.timeline.logic;

import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;
import com.talrevia.data.utils.time.StandardDateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TLDetailLogic extends TLBaseLogic {
    /**
     * Date and year indexes are rebuilt on each converteData call, so only the given pages decide
     * which entries are flagged.
     */
    private Map<String, Integer> dateMap = new HashMap<>();
    private Map<String, Integer> yearMap = new HashMap<>();
    private Map<String, Boolean> foldMap = new HashMap<>();

    public List<TimelinePageInfo> converteData(List<TimelinePageInfo> pages) {

        if (pages == null){
            return null;
        }

        dateMap.clear();
        yearMap.clear();

        for (int i = 0; i < pages.size(); i++) {
            TimelinePageInfo pageInfo = pages.get(i);
            String creaetAt = pageInfo.getCreaetAt();
            String year = StandardDateUtils.getYearStr(creaetAt);
            String month = StandardDateUtils.getMDStr(creaetAt);

            // The key is the year string joined to the getMDStr string. Because the maps start
            // empty on each call, a key already present always holds an earlier index, so a
            // repeated page gets false. For example, pages 0 and 1 in one group and page 2 in
            // another give true, false, true.
            boolean hasDate = dateMap.containsKey(year + month);
            if (hasDate) {
                int index = dateMap.get(year + month);
                pageInfo.setShowMDayInfo(index == i);
            } else {
                dateMap.put(year + month, i);
                pageInfo.setShowMDayInfo(true);
            }

            // Likewise the first page of each year shows the year buttons, and a year seen for the
            // first time starts unfolded.
            if (yearMap.containsKey(year)){
                pageInfo.setShowYearBtns(yearMap.get(year) == i);
            }else {
                yearMap.put(year, i);
                if (!foldMap.containsKey(year))
                    foldMap.put(year, false);
                pageInfo.setShowYearBtns(true);
            }
        }
        return pages;
    }

    public boolean enfoldYears(List<TimelinePageInfo> infos, String year) {
        if (infos == null || year == null || foldMap == null || yearMap == null){
            return false;
        }

        // Only years that some converteData call has recorded can be toggled.
        if (!foldMap.containsKey(year)){
            return false;
        }
        
        // Example: a year stored as false sets setYearFolder(true) on all its pages, stores true
        // and returns true; the next call reverses all three.
        Boolean isEnfold = foldMap.get(year);
        for (TimelinePageInfo info : infos) {
            if (year.equals(StandardDateUtils.getYearStr(info.getCreaetAt()))){
                info.setYearFolder(!isEnfold);
            }
        }

        foldMap.put(year, !isEnfold);

        return !isEnfold;
    }

}
