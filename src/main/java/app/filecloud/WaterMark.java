/*
 * Defines a watermark struct that holds a picture URL string and two long positions at tags 0, 1
 * and 2. readFrom reads all three fields with false, passing in the current posX and posY values.
 * writeTo writes both positions unconditionally but writes the URL only when it is non-null.
 * equals compares all three fields, and the display methods render them under snake_case labels.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class WaterMark extends d.b0.a.a.g_2 implements Cloneable {
    public String picUrl;
    public long posX;
    public long posY;

    public WaterMark() {
        super();
        this.picUrl = "";
        this.posX = 0;
        this.posY = 0;
    }

    public WaterMark(String picUrl, long posX, long posY) {
        super();
        // These defaults are replaced by the arguments that follow, so a null picUrl stays null
        // and writeTo then leaves it out.
        this.picUrl = "";
        this.posX = 0;
        this.posY = 0;
        this.picUrl = picUrl;
        this.posX = posX;
        this.posY = posY;
    }

    public String getMessageName() {
        return "FileCloud.WaterMark";
    }

    public String getFullName() {
        return "FileCloud.WaterMark";
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    @Override
    public Object clone() {
        Object copy = null;
        try {
            return super.clone();
        }
        catch(CloneNotSupportedException e) {
            return copy;
        }
    }

    public long getPosX() {
        return this.posX;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.i(this.picUrl, "pic_url");
        displayer.f(this.posX, "pos_x");
        displayer.f(this.posY, "pos_y");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        c_2 displayer = new c_2(builder, level);
        displayer.D(this.picUrl, true);
        displayer.A(this.posX, true);
        displayer.A(this.posY, false);
    }

    public long getPosY() {
        return this.posY;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        WaterMark other;
        if(obj == null) {
            return equal;
        }
        else {
            // obj must be null or a WaterMark, or the unchecked cast throws ClassCastException.
            other = (WaterMark)obj;
            if((h_2.z(this.picUrl, other.picUrl)) && (h_2.y(this.posX, other.posX)) && (h_2.y(this.posY, other.posY))) {
                equal = true;
            }

            return equal;
        }
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPosX(long posX) {
        this.posX = posX;
    }

    public void setPosY(long posY) {
        this.posY = posY;
    }

    // No key fields are defined for this struct, so hashing is unsupported.
    @Override
    public int hashCode() {
        // Every instance hashes to 0, and each call prints a stack trace.
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void readFrom(e_2 in) {
        this.picUrl = in.G(0, false);
        this.posX = in.i(this.posX, 1, false);
        this.posY = in.i(this.posY, 2, false);
    }

    @Override
    public void writeTo(f_2 out) {
        String value = this.picUrl;
        // Example: new WaterMark(null, 10, 20) writes only tags 1 and 2. A default instance writes
        // all three tags, since its picUrl is the empty string rather than null.
        if(value != null) {
            out.t(value, 0);
        }

        out.j(this.posX, 1);
        out.j(this.posY, 2);
    }
}
