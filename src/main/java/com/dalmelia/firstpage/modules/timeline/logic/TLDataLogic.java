/*
 * Keeps a cached list of TimelinePageInfo in step with edits by changing the list in place,
 * matching entries by getID.
 */
package com.dalmelia.firstpage.modules.timeline.logic;

import com.dalmelia.firstpage.modules.timeline.domain.TimelinePageInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class TLDataLogic extends TLBaseLogic {

    /**删除的作品在缓存中的操作*/
    public void removeWorkById(long workId, List<TimelinePageInfo> data){
        Iterator<TimelinePageInfo> iterator = data.iterator();
        // Only the first matching entry is removed; if nothing matches, the list is left
        // unchanged.
        while (iterator.hasNext()){
            TimelinePageInfo workInfo = iterator.next();
            if (workInfo.getID() == workId){
                iterator.remove();
                break;
            }
        }
    }

    /**修改作品在缓存中的操作*/
    public void updateWorkByInfo(TimelinePageInfo workInfo, List<TimelinePageInfo> data) {
        ListIterator<TimelinePageInfo> iterator = data.listIterator();
        while (iterator.hasNext()){
            TimelinePageInfo next = iterator.next();
            if (next.getID() == workInfo.getID()){
                // Removing and then adding through the same ListIterator puts workInfo where the
                // old entry was. For [A, B, C], remove drops B at index 1 and add inserts there,
                // giving [A, newB, C].
                iterator.remove();
                iterator.add(workInfo);
                break;
            }
        }
    }
}
