/*
 * Plain data holder for one tag: a string id, an int TimeFlag and a title, which
 * MoreLayoutFragment shows as page and tab labels.
 */
package com.dalmelia.firstpage.modules.layout.domain;

public class TagsModel
{
    private String Id;
    private int TimeFlag;
    private String Title;

    public TagsModel()
    {
    }

    public String getId()
    {
        return Id;
    }

    public int getTimeFlag()
    {
        return TimeFlag;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public void setTimeFlag(int timeFlag)
    {
        TimeFlag = timeFlag;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    /**
     * Sets only id and title, so TimeFlag stays at Java's int default of 0. The no-argument
     * constructor leaves all three fields at their defaults for the setters to fill.
     */
    public TagsModel(String id, String title)
    {
        Id = id;
        Title = title;
    }
}
