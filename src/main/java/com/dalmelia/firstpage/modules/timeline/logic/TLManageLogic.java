/*
 * Regroups a flat page list into consecutive pairs and sets each page's manage flag along the way.
 */
package com.dalmelia.firstpage.modules.timeline.logic;

import android.support.annotation.NonNull;

import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;

import java.util.ArrayList;
import java.util.List;

public class TLManageLogic extends TLBaseLogic {

    @NonNull
    public List<List<TimelinePageInfo>> initDoubInfo(List<TimelinePageInfo> contentList, boolean startManager) {
        if (contentList == null){
            return null;
        }

        // groups the list into rows of two
        List<List<TimelinePageInfo>> doubleList = new ArrayList<>();
        // Steps by two and takes items i and i + 1 while they exist, so five pages give [[0, 1],
        // [2, 3], [4]] and an empty list gives an empty result.
        for (int i = 0; i < contentList.size(); i+=2) {
            List<TimelinePageInfo> items = new ArrayList<>();
            for (int row = 0; row < 2; row++) {
                int colIndex = i + row;
                if (colIndex >= contentList.size()){
                    break;
                }
                TimelinePageInfo info = contentList.get(colIndex);
                info.setManageStart(startManager);
                items.add(info);
            }
            doubleList.add(items);
        }
        return doubleList;
    }

}
