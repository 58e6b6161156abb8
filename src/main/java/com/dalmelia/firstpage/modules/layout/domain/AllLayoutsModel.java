/*
 * Plain data holder that pairs a list of layout groups, each group a list of
 * CategoryResourceModel, with a list of TagsModel. The getters and setters read and write the
 * fields directly, with no checks.
 */
package com.dalmelia.firstpage.modules.layout.domain;

import java.util.List;

public class AllLayoutsModel
{
    private List<List<CategoryResourceModel>> Layouts;
    private List<TagsModel> Tags;

    public List<List<CategoryResourceModel>> getLayouts()
    {
        return Layouts;
    }

    public List<TagsModel> getTags()
    {
        return Tags;
    }

    public void setLayouts(List<List<CategoryResourceModel>> layouts)
    {
        Layouts = layouts;
    }

    public void setTags(List<TagsModel> tags)
    {
        Tags = tags;
    }
}
