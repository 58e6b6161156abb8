/*
 * Sticker data for one tag: a list of sticker groups and the list of categories (Tags). Both are
 * null until set and are returned as stored.
 */
package com.dalmelia.firstpage.modules.edit.domain.paster;

import java.util.List;

/**
 * 文件描述：一个标签对应的贴纸
 */
public class PastersOneTag {

    private List<PasterGroup> Items;
    private List<PasterCategory> Tags;

    public List<PasterGroup> getItems() {
        return Items;
    }

    public List<PasterCategory> getTags() {
        return Tags;
    }

    public void setItems(List<PasterGroup> items) {
        Items = items;
    }

    public void setTags(List<PasterCategory> tags) {
        Tags = tags;
    }
}
