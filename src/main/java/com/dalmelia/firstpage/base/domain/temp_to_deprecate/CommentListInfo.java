package com.dalmelia.firstpage.base.domain.temp_to_deprecate;

import com.dalmelia.firstpage.domain.WorkInfo;
import com.dalmelia.firstpage.social.domain.social.Comment;

import java.util.List;

/**
 * A page of a work's comments, with the work.
 */
public class CommentListInfo {
    private List<Comment> items;
    private WorkInfo work;

    public List<Comment> getItems() {
        return items;
    }

    public void setItems(List<Comment> items) {
        this.items = items;
    }

    public WorkInfo getWork() {
        return work;
    }
}
