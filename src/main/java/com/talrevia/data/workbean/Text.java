package com.talrevia.data.workbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text of a page: its chapter (the text itself).
 */
public class Text implements Parcelable {
    private String chapter;

    public Text() {
    }

    public Text(String chapter) {
        this.chapter = chapter;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapter);
    }

    protected Text(Parcel in) {
        this.chapter = in.readString();
    }

    public static final Creator<Text> CREATOR = new Creator<Text>() {
        @Override
        public Text createFromParcel(Parcel source) {
            return new Text(source);
        }

        @Override
        public Text[] newArray(int size) {
            return new Text[size];
        }
    };
}
