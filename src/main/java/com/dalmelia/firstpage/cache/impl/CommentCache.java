/*
 * Stores a set of strings under the bad_comment key of the shared CacheDao and reads it back as a
 * TreeSet, using a Gson TypeToken to describe the generic type.
 */
package com.dalmelia.firstpage.cache.impl;

import com.dalmelia.firstpage.cache.DataCacheKeyEnum;
import com.dalmelia.firstpage.cache.db.impl.CacheDao;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.TreeSet;

public class CommentCache {


    /**
     * 读取内容
     */
    public TreeSet<String> readBadComment() {
        Type type = new TypeToken<TreeSet<String>>() {
        }.getType();
        return (TreeSet<String>) CacheDao.getInstance().getListDataCache(DataCacheKeyEnum.bad_comment.getKey(), type);
    }

    public void saveBadComment(Set<String> badCommentSet) {
        // A null or empty set writes nothing, so any set stored earlier stays in place and is not
        // cleared.
        if(badCommentSet !=null && badCommentSet.size()!=0){
            CacheDao.getInstance().addDataCache(DataCacheKeyEnum.bad_comment.getKey(),badCommentSet);

        }
    }
}
