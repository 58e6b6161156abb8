/*
 * Persists each Work as a single greenDAO row holding its id and the whole work serialized to JSON
 * with fastjson. Page edits read the work back, change its page list in memory and write the full
 * JSON again through addCache, which replaces any row with the same id. The synchronized methods
 * serialize these read-modify-write steps on the one shared instance; queryData and the deleteWork
 * overloads are not synchronized.
 */
package com.talrevia.data.utils;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.DataManager;
import com.talrevia.data.greendao.WorkDbData;
import com.talrevia.data.greendao.WorkDbDataDao;
import com.talrevia.data.workbean.Page;
import com.talrevia.data.workbean.Work;

import java.util.Collections;
import java.util.List;

    public class WorkDBUtils {
    private WorkDbDataDao mWorkDbDataDao;
    /**
     * Built when the class loads, so DataManager must already provide its DAO by then.
     */
    private static WorkDBUtils mWorkDBUtils = new WorkDBUtils();

    private WorkDBUtils() {
        mWorkDbDataDao = DataManager.getInstance().getWorkDbDataDao();
    }

    public static WorkDBUtils getInstance() {
        return mWorkDBUtils;
    }

    public synchronized  void addCache(Work work) {
        String s = JSON.toJSONString(work);
        int id =work.getId();
        WorkDbData workDbData = new WorkDbData();
        workDbData.setWorkId(id);
        workDbData.setWorkJson(s);
        mWorkDbDataDao.insertOrReplace(workDbData);
    }
    public  synchronized void addPage(Page page) {
        Work work = queryWork(page.getWorkId());
        work.getPages().add(page);
        addCache(work);
    }

    public synchronized void insertPage(Page page) {
        Work work = queryWork(page.getWorkId());
        List<Page> pages = work.getPages();

        for (int i = 0; i < pages.size(); i++) {
            Page p = pages.get(i);
            String id = p.getId();
            // Inserts before the page whose id equals insertId: with ids [a, b, c] and insertId b,
            // the list becomes [a, new, b, c]. When nothing matches, nothing is saved.
            if (id.equals(page.getInsertId())) {
                    pages.add(i, page);
                addCache(work);
                break;
            }
        }
    }
    public synchronized void changePage(Page page){
        Work work = queryWork(page.getWorkId());
        List<Page> pages = work.getPages();
        for (int i=0;i<pages.size();i++){
            Page page1 = pages.get(i);
            if (page1.getId().equals(page.getId())){
                pages.set(i, page);
            }
        }
        // Saved whether or not any id matched; every matching page was replaced above.
        addCache(work);
    }
    public synchronized void deletePage(Page page){
        Work work = queryWork(page.getWorkId());
        for (Page p : work.getPages()) {
            if (p.getId().equals(page.getId())) {
                work.getPages().remove(p);
                // Breaking right after the removal keeps the for-each loop from going on over the
                // changed list.
                addCache(work);
                break;
            }
        }
    }

    public synchronized void transfromPage(Page eidtPage,Page changePage){
        Work work = queryWork(eidtPage.getWorkId());
        int eidtPagePosition=-1;
        int changePositon=-1;
        List<Page> pages = work.getPages();

        for (int i=0;i<pages.size();i++){
            String id = pages.get(i).getId();
            if (eidtPage.getId().equals(id)){
                eidtPagePosition=i;
            }else if (changePage.getId().equals(id)){
                changePositon=i;
            }
        }

         // Swaps the two found positions: an edit page at 0 and a change page at 2 trade places.
         // The same list object is set back before saving.
         Collections.swap(pages,eidtPagePosition,changePositon);
         work.setPages(pages);
         addCache(work);
    }

    public void deleteWork(int workId) {
        WorkDbData workDbData = queryData(workId);
        if (workDbData != null) mWorkDbDataDao.delete(workDbData);
    }
    public void deleteWork(Work work) {
        WorkDbData workDbData = queryData(work.getId());
        if (workDbData != null) mWorkDbDataDao.delete(workDbData);
    }



    public   WorkDbData queryData(int workId) {
        WorkDbData unique = mWorkDbDataDao.queryBuilder().where(WorkDbDataDao.Properties.WorkId.eq(workId)).unique();
        if (unique == null) {
            return null;
        } else {
            return unique;
        }
    }

    public synchronized  Work queryWork(int workId) {
        WorkDbData workDbData = queryData(workId);
        if (workDbData==null)return null;
        return JSON.parseObject(workDbData.getWorkJson(), Work.class);
    }
}
