/*
 * Carries one style as an int id, three string lists (colors, fonts, keyworkds) and a list of
 * Template, with plain getters and setters. Android rebuilds instances through CREATOR, which
 * calls the Parcel constructor. A Parcel is read back by position, so that constructor must read
 * the fields in exactly the order writeToParcel writes them: id, colors, fonts, keyworkds,
 * templates.
 */
package com.dalmelia.firstpage.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WorkStyle implements Parcelable
{
    private int id;
    private List<String> colors;
    private List<String> fonts;
    private List<String> keyworkds;
    private List<Template> templates;

    public WorkStyle()
    {
        super();
    }

    public static Creator<WorkStyle> getCREATOR()
    {
        return CREATOR;
    }

    public List<String> getColors()
    {
        return colors;
    }

    public List<String> getFonts()
    {
        return fonts;
    }

    public int getId()
    {
        return id;
    }

    public List<String> getKeyworkds()
    {
        return keyworkds;
    }

    public List<Template> getTemplates()
    {
        return templates;
    }

    public void setColors(List<String> colors)
    {
        this.colors = colors;
    }

    public void setFonts(List<String> fonts)
    {
        this.fonts = fonts;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setKeyworkds(List<String> keyworkds)
    {
        this.keyworkds = keyworkds;
    }

    public void setTemplates(List<Template> templates)
    {
        this.templates = templates;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeStringList(this.colors);
        dest.writeStringList(this.fonts);
        dest.writeStringList(this.keyworkds);
        // writeList passes each Template through Parcel.writeValue, so Template has to be a type
        // writeValue accepts.
        dest.writeList(this.templates);
    }

    public WorkStyle(Parcel in)
    {
        this.id = in.readInt();
        this.colors = in.createStringArrayList();
        this.fonts = in.createStringArrayList();
        this.keyworkds = in.createStringArrayList();

        // readList appends into an existing list, so one is created first. A null templates list
        // comes back as this empty list, while a null string list comes back as null from
        // createStringArrayList.
        this.templates = new ArrayList<>();
        // Parcel needs Template's class loader to resolve the class of each entry it unpacks.
        in.readList(this.templates, Template.class.getClassLoader());
    }

    public static final Creator<WorkStyle> CREATOR = new Creator<WorkStyle>()
    {
        @Override
        public WorkStyle createFromParcel(Parcel source)
        {
            return new WorkStyle(source);
        }

        @Override
        public WorkStyle[] newArray(int size)
        {
            return new WorkStyle[size];
        }
    };
}
