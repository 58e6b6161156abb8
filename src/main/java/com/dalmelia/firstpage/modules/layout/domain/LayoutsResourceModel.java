/*
 * Holds a layout feed, as carried in TagsLayoutsListInfo: a cursor, the layouts grouped by
 * category and a list of tags.
 */
package com.dalmelia.firstpage.modules.layout.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/**
 * 分类和版式的原始 json model
 */
public class LayoutsResourceModel extends BaseDomain {


    private Cursor Cursor;

    private List<CategoryResourceModel> Layouts;

    private List<TagsModel> Tags;

    public int getCursor ( ) {

        // A missing cursor reads as 0, so callers get an int id either way.
        return Cursor == null ? 0 : Cursor.getId();
    }

    public List<CategoryResourceModel> getLayouts ( ) {
        return Layouts;
    }

    public List<TagsModel> getTags ( ) {
        return Tags;
    }

    public void setLayouts ( List<CategoryResourceModel> layouts ) {
        Layouts = layouts;
    }

    public void setTags ( List<TagsModel> tags ) {
        Tags = tags;
    }

    /**
     * Non-static inner class holding only the cursor id.
     */
    public class Cursor {

        public int Id;

        public int getId ( ) {
            return Id;
        }

        public void setId ( int id ) {
            Id = id;
        }
    }
}
