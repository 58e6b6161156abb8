/*
 * Loads pages of comments for one work and gives the base list holder a row holder to draw each
 * one. doLoadMoreTask picks its source from the mFrom value passed to the constructor. A work's
 * own comments come from CommentRepository, keyed by the listener's related work id. Timeline
 * comments come from CommentTimelineRepository, keyed by the static CommentActivity.mWork. Each
 * page is then filtered against the id prefixes held by CommentCache. The CallCommentListener must
 * be set before FROM_NORMWORK pages load and before item holders are created, because both read
 * it.
 */
package com.dalmelia.firstpage.social.adapter.holder.impl.comment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.CommentRepository;
import com.dalmelia.firstpage.base.repository.baseprotocol_to_repository.CommentTimelineRepository;
import com.dalmelia.firstpage.cache.impl.CommentCache;
import com.dalmelia.firstpage.modules.browser.domain.BrowseInfo;
import com.dalmelia.firstpage.modules.comment.CommentActivity;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.social.adapter.holder.BaseHolder;
import com.dalmelia.firstpage.social.adapter.holder.impl.basetitle.NewBaseWriteGBHolder;
import com.dalmelia.firstpage.social.domain.IWork;
import com.dalmelia.firstpage.social.domain.social.Comment;
import com.dalmelia.firstpage.util.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * 仅仅用来展示评论列表的Holder
 */
public class CommentValueListHolder extends NewBaseWriteGBHolder<Comment> {
    /**
     * These are the values for the from argument; for any other value doLoadMoreTask returns an
     * empty list.
     */
    public static final int FROM_NORMWORK = 0;
    public static final int FROM_TIMELINE = 1;
    /**
     * 作品来源
     */
    private int mFrom ;
    private CommentActivity.CallCommentListener mCallCommentListener;

    /**
     * Each holder has its own cache object, and the bad-comment set is read again on every page
     * load rather than kept in a field.
     */
    private CommentCache mCache = new CommentCache();

    public CommentValueListHolder(int from, Context context) {
        mFrom = from;
        this.context = context;
    }

    @Override
    public View createEmptyView() {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setText(UIUtils.getString(R.string.no_content));
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public List<Comment> doLoadMoreTask(String lastId, int loadedDataTotalCount, int count) {

        List<Comment> comments = new ArrayList<>();
        switch (mFrom) {
            case FROM_NORMWORK:
                //正常作品
                comments = new CommentRepository().getComments(mCallCommentListener.getRelateWorkId(), lastId);
                break;
            case FROM_TIMELINE:
                // The timeline case reads the work from a static field of CommentActivity. If that
                // work is neither a BrowseInfo nor a NormalWorkInfo, the page stays empty. The two
                // branches differ only in the getter spelling, getTimelineId versus getTimelineID.
                if (CommentActivity.mWork instanceof BrowseInfo) {
                    BrowseInfo workInfo = (BrowseInfo) CommentActivity.mWork;
                    CommentTimelineRepository repository = new CommentTimelineRepository();
                    comments = repository.getCommentAction(workInfo.getTimelineId(), workInfo.getWorkID(), lastId);
                } else if (CommentActivity.mWork instanceof NormalWorkInfo) {
                    NormalWorkInfo workInfo = (NormalWorkInfo) CommentActivity.mWork;
                    CommentTimelineRepository repository = new CommentTimelineRepository();
                    comments = repository.getCommentAction(workInfo.getTimelineID(), workInfo.getWorkID(), lastId);
                }
                break;
        }
        // A null page from either repository becomes an empty list, so this method never returns
        // null.
        if (comments == null) {
            return new ArrayList<>(1);
        } else {
            // Comments whose id begins with a five character prefix stored in the cache are
            // dropped from the page; an id shorter than five characters is matched whole.
            TreeSet<String> badComments = mCache.readBadComment();
            if (badComments != null) {
                Iterator<Comment> iterator = comments.iterator();
                // Removing through the iterator avoids a ConcurrentModificationException, so the
                // list returned by the repository must support remove.
                while (iterator.hasNext()) {
                    Comment comment = iterator.next();
                    if (badComments.contains(comment.getId().substring(0, Math.min(5, comment.getId().length())))) {
                        iterator.remove();
                    }
                }
            }
            return comments;
        }
    }

    @Override
    public BaseHolder<Comment> getListItemHolder() {
        // Each call builds a new item holder and copies the current listener into it, so a
        // listener set later does not reach holders that already exist.
        CommentValueListItemHolder holder = new CommentValueListItemHolder();
        holder.setCallCommentListener(mCallCommentListener);
        return holder;
    }

    public void setCallCommentListener(CommentActivity.CallCommentListener callCommentListener) {
        mCallCommentListener = callCommentListener;
    }


    @Override
    public String getDataItemId(Comment data) {
        return data.getId();
    }
}
