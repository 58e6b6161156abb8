/*
 * Lazy singleton that reads and writes whole edit-work objects in the user cache, keyed by the
 * EDIT_WORK prefix plus the work ID. saveMedia and savePage each load the full work, patch one
 * media item or one page, and save the whole work back. Every method synchronizes on the one
 * instance, so these read-modify-write steps do not interleave with one another.
 */
package com.dalmelia.firstpage.modules.edit.logic;

import com.dalmelia.firstpage.cache.db.impl.AbsDao;
import com.dalmelia.firstpage.cache.db.impl.UserCacheDao;
import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.talrevia.data.utils.log.domain.LogUtil;

import java.util.List;

public class WorkDataManager {
    private static WorkDataManager instance;

    private WorkDataManager() {
        //nop
    }

    /**
     * Double-checked creation, so only the first caller takes the class lock.
     */
    public static WorkDataManager getInstance() {
        if (instance == null) {
            synchronized (WorkDataManager.class) {
                if (instance == null) {
                    instance = new WorkDataManager();
                }
            }
        }
        return instance;
    }


    /**
     * 保存单个组件到本地作品数据
     *
     * @param media 组件数据
     */
    public synchronized Page saveMedia(Media media) {
        // Returns the page the media belongs to after saving, or null if the work or page is not
        // cached. The media is marked unmodified before the delete check. A deleted media returns
        // its page without any write. A multi-image child is matched only inside the first
        // multi-image parent on the page. Any other media replaces the top-level entry with the
        // same ID.
        WorkPublishInfo workPublishInfo = getWorkFromDB(media.getWorkId());
        if (workPublishInfo == null) {
            LogUtil.e("======", "更新没有获取到本地数据：" + media.getWorkId());
            return null;
        }
        media.setModify(false);
        for (Page page : workPublishInfo.getPages()) {
            if (page.getID() == media.getPageId()) {
                //组件已被删除，直接返回所在页面
                if (media.isDeleteFlag()) {
                    return page;
                }
                //找到页ID，开始第一层循环
                List<Media> mediaList = page.getMedias();
                for (int j = 0; j < mediaList.size(); j++) {
                    //判断是否为多图模式
                    if (media.isMulitChild()) {
                        //只在第一个多图组件中查找
                        for (Media parent : mediaList) {
                            if (parent.getCategory() == Media.MULTI_IMAGE) {
                                for (int i = 0; i < parent.getMediaItems().size(); i++) {
                                    if (parent.getMediaItems().get(i).getID() == media.getID()) {
                                        parent.getMediaItems().set(i, media);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        if (mediaList.get(j).getID() == media.getID()) {
                            mediaList.set(j, media);
                            break;
                        }
                    }
                }
                saveWorkToDB(workPublishInfo);
                return page;
            }
        }
        return null;
    }

    /**
     * 本地单页更新
     *
     * @param workId 作品ID
     * @param page   需要更新的页对象
     */
    public synchronized void savePage(int workId, Page page) {
        // Replaces the page with the same ID in place. Otherwise a new page is inserted at its
        // pageIndex when 0 < index < size, or appended when index >= size. Example: with 5 pages,
        // index 2 inserts at position 2 and index 9 appends, while index 0 or below is not added.
        // The work is saved in every case where it exists.
        WorkPublishInfo workPublishInfo = getWorkFromDB(workId);
        if (workPublishInfo == null) {
            return;
        }
        List<Page> pageList = workPublishInfo.getPages();

        int index = -1;
        for (int i = 0; i < pageList.size(); i++) {
            Page pp = pageList.get(i);
            if (page.getID() == pp.getID()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            pageList.set(index, page);
        } else {
            if (page.getPageIndex() > 0 && page.getPageIndex() < pageList.size()) {
                pageList.add(page.getPageIndex(), page);
            } else if (page.getPageIndex() >= pageList.size()) {
                pageList.add(page);
            }
        }
        saveWorkToDB(workPublishInfo);
    }




    /**
     * 保存Model到本地数据库
     *
     * @param work 作品信息
     */
    public synchronized void saveWorkToDB(WorkPublishInfo work) {
        // The key is built from work.getId(), so it must equal the ID later passed to
        // getWorkFromDB, or the saved copy will not be found.
        AbsDao absDao = UserCacheDao.getInstance();
        absDao.addDataCache(CommonEnum.DataEnum.EDIT_WORK.getPrefix() + work.getId(), work, CommonEnum.DataEnum.EDIT_WORK.getType());
    }


    public synchronized WorkPublishInfo getWorkFromDB(int workId) {
        AbsDao absDao = UserCacheDao.getInstance();
        // Returns whatever the cache holds under the same key saveWorkToDB writes, cast to
        // WorkPublishInfo.
        return (WorkPublishInfo) absDao.getObjectDataCache(CommonEnum.DataEnum.EDIT_WORK.getPrefix() + workId,
                WorkPublishInfo.class);
    }

}
