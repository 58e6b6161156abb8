/*
 * Builds the recommended activity pair for the homepage and patches cards in a card list when a
 * work, an author's follow state or a like changes. getTopInfo splits the activity list into the
 * "top-love" entry and one of the remaining activities, picked in turn by a counter kept across
 * calls. The three updateWorkById overloads walk the card list with a ListIterator. Each swaps
 * every matched card for a new FPCardInfo that keeps the old card's type and version, so list size
 * and order stay the same. The lists are changed in place and nothing is returned.
 */
package com.dalmelia.firstpage.modules.homepage.logic;

import com.dalmelia.firstpage.modules.browser.domain.BrowseInfo;
import com.dalmelia.firstpage.modules.homepage.domain.local.OfficialRecReunionInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.Counter;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficalActsInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.FPOfficialActsListInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo.FPCardInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class HPExhibitionLogic extends HPBaseLogic {

    /**
     * 官方活动序列
     */
    private int mOfficialSortNum = 0;

    /**
     * 提取 推荐info
     */
    public OfficialRecReunionInfo getTopInfo(FPOfficialActsListInfo markInfo) {
        FPOfficalActsInfo loveActs = null;// 热恋活动
        FPOfficalActsInfo officialActList = null;// 普通活动

        // Null input gives null, while an empty list gives a pair with both sides null.
        if ((markInfo == null) || (markInfo.getInfos() == null)) {
            return null;
        }
        ListIterator<FPOfficalActsInfo> iterator = markInfo.getInfos().listIterator();
        List<FPOfficalActsInfo> normalActList = new ArrayList<>();
        while (iterator.hasNext()) {
            FPOfficalActsInfo infoTemp = iterator.next();
            // If several entries are "top-love", the one seen last is kept.
            if (!infoTemp.getActivityType().equals("top-love")) {
                normalActList.add(infoTemp);
            } else {
                loveActs = new FPOfficalActsInfo(infoTemp);
            }
        }
        if (normalActList.size() != 0) {
            // The counter modulo the count rotates the pick: with three normal activities,
            // successive calls take index 0, 1, 2, then 0 again.
            officialActList = normalActList.get(mOfficialSortNum % normalActList.size());
            mOfficialSortNum++;
        }

        return new OfficialRecReunionInfo(loveActs, officialActList);
    }

    /**
     * 通过list 循环更新list<FPCardInfo> 的id列表里的 信息
     */
    public void updateWorkById(NormalWorkInfo normalWorkInfo, List<FPCardInfo> workInfos) {
        // Only the first card whose body matches by cardEquals is replaced, since the loop breaks
        // after it.
        ListIterator<FPCardInfo> iterator = workInfos.listIterator();
        while (iterator.hasNext()) {
            FPCardInfo cardInfo = iterator.next();
            NormalWorkInfo body = cardInfo.getBody();
            if (normalWorkInfo.cardEquals(body)) {
                FPCardInfo fpCardInfo = new FPCardInfo(normalWorkInfo, cardInfo.getType(), cardInfo.getVersion());
                // Removing and then adding puts the new card where the old one was. In [A, B, C]
                // with B matched, remove leaves the cursor between A and C, and add inserts B'
                // there, giving [A, B', C].
                iterator.remove();
                iterator.add(fpCardInfo);
                break;
            }
        }
    }

    public void updateWorkById(UserInfo userInfo, List<FPCardInfo> workInfos) {
        ListIterator<FPCardInfo> iterator = workInfos.listIterator();
        NormalWorkInfo workInfo = null;
        FPCardInfo cardInfo = null;
        while (iterator.hasNext()) {
            cardInfo = iterator.next();
            workInfo = cardInfo.getBody();
            // Cards without a body or author are skipped.
            if (workInfo == null || workInfo.getAuthor() == null) {
                continue;
            }
            // Only special works are touched, and every card by that author is updated, not just
            // the first.
            if (workInfo.isSpecial()) {
                int id = userInfo.getId();//修改数据
                int authorId = workInfo.getAuthor().getId();//item data
                if (id == authorId) {
                    // The follow state is written onto the body taken from the card, which is then
                    // wrapped in a new card.
                    workInfo.setSubscribed(userInfo.isFollowing());
                    FPCardInfo newcardInfo = new FPCardInfo(workInfo, cardInfo.getType(), cardInfo.getVersion());
                    iterator.remove();
                    iterator.add(newcardInfo);
                }
            }
        }
    }

    public void updateWorkById(BrowseInfo browseInfo, List<FPCardInfo> workInfos) {
        ListIterator<FPCardInfo> iterator = workInfos.listIterator();
        while (iterator.hasNext()) {
            FPCardInfo cardInfo = iterator.next();
            NormalWorkInfo workInfo = cardInfo.getBody();
            if (workInfo == null || workInfo.getWorkId() == null || workInfo.getWorkId().isEmpty()) {
                continue;
            }
            String workId = workInfo.getWorkId();
            // The numeric browse id is turned into a string by concatenation, so id 42 matches
            // work id "42". Every matching card is updated.
            if (workId.equals(browseInfo.getId() + "")) {
                boolean isPraise = browseInfo.isLike();
                workInfo.setHasPraised(isPraise);
                Counter counterOld = workInfo.getCounter();
                // A like adds one to the praise count and an unlike subtracts one, so 5 becomes 6
                // or 4.
                counterOld.setPraises(counterOld.getPraises() + (isPraise ? 1 : -1));
                workInfo.setCounter(counterOld);
                FPCardInfo newcardInfo = new FPCardInfo(workInfo, cardInfo.getType(), cardInfo.getVersion());
                iterator.remove();
                iterator.add(newcardInfo);
            }

        }
    }

}
