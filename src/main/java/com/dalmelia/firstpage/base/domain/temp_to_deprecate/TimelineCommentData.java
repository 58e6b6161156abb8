/*
 * Plain container for a list of Comment items; setItems stores the given list itself rather than a
 * copy.
 */
package com.dalmelia.firstpage.base.domain.temp_to_deprecate;

import com.dalmelia.firstpage.social.domain.social.Comment;

import java.util.List;

public class TimelineCommentData {
    private List<Comment> Items;

    public List<Comment> getItems() {
        return Items;
    }

    public void setItems(List<Comment> items) {
        Items = items;
    }
}
