/*
 * Holds photo metadata (a list of coordinate doubles, a long date and a list of integer size
 * values) and moves it across Android Parcels. writeToParcel writes coords, then size, then date,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 * The array-taking setters append to the existing lists instead of replacing them.
 */
package com.talrevia.data.workbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExifBean implements Parcelable {

    private List<Double> coords;
    private long date;
    private List<Integer> size;

    public List<Double> getCoords() {
        return coords;
    }

    public long getDate() {
        return date;
    }

    public List<Integer> getSize() {
        return size;
    }

    public void setCoords(List<Double> coords) {
        this.coords = coords;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setSize(List<Integer> size) {
        this.size = size;
    }

    public ExifBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.coords);
        dest.writeList(this.size);
        dest.writeLong(this.date);
    }

    /**
     * Empty lists are created first because readList fills a list it is given. The read order must
     * stay coords, size, date, as in writeToParcel.
     */
    public ExifBean(Parcel in) {
        this.coords = new ArrayList<Double>();
        in.readList(this.coords, Double.class.getClassLoader());
        this.size = new ArrayList<Integer>();
        in.readList(this.size, Integer.class.getClassLoader());
        this.date = in.readLong();
    }

    public static final Parcelable.Creator<ExifBean> CREATOR = new Parcelable.Creator<ExifBean>() {
        @Override
        public ExifBean createFromParcel(Parcel source) {
            return new ExifBean(source);
        }

        @Override
        public ExifBean[] newArray(int size) {
            return new ExifBean[size];
        }
    };

    /**
     * Appends to the current list and creates it only when null. Calling this twice with {0, 0}
     * leaves four entries, unlike the List overload, which replaces the list.
     */
    public void setCoords(double[] coords) {
        if(this.coords == null)
            this.coords =new ArrayList<>();
        for (double c : coords) {
            this.coords.add(c);
        }

    }

    /**
     * Same append behaviour as the double[] overload. A list already holding 500, 500 grows to
     * four entries after another call with {500, 500}.
     */
    public void setSize(int[] size) {
        if(this.size == null)
            this.size =new ArrayList<>();
        for (int c : size) {
            this.size.add(c);
        }
    }
}
