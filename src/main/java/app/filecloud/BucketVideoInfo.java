/*
 * Holds the video settings of a bucket: a notify flag with a notify URL, a list of integer format
 * codes, and a watermark flag with a WaterMark object. writeTo hands each field to the output
 * under the numbers 1 to 5, and readFrom fills the fields back from the input using the same
 * numbers, so the two methods must change together. display labels each value with a snake_case
 * name, while displaySimple emits the values alone. Two static cache_ objects are passed to the
 * input when the list and the watermark are read.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

import java.util.ArrayList;

/**
 * 视频配置：回调通知、视频格式与水印
 */
public final class BucketVideoInfo extends d.b0.a.a.g_2 implements Cloneable {

    public boolean needNotify;
    public String notifyUrl;
    public ArrayList<Integer> videoFormats;
    public boolean needWatermark;
    public WaterMark waterMark;

    /**
     * Each field is first set to its default and then overwritten by the argument, so a null
     * notifyUrl stays null instead of becoming the empty string.
     */
    public BucketVideoInfo(boolean needNotify, String notifyUrl, ArrayList<Integer> videoFormats, boolean needWatermark, WaterMark waterMark) {
        this.needNotify = false;
        this.notifyUrl = "";
        this.videoFormats = null;
        this.needWatermark = false;
        this.waterMark = null;
        this.needNotify = needNotify;
        this.notifyUrl = notifyUrl;
        this.videoFormats = videoFormats;
        this.needWatermark = needWatermark;
        this.waterMark = waterMark;
    }

    /**
     * Defaults are: both flags false, notifyUrl empty, and videoFormats and waterMark null;
     * writeTo leaves out the two null fields.
     */
    public BucketVideoInfo() {
        this.needNotify = false;
        this.notifyUrl = "";
        this.videoFormats = null;
        this.needWatermark = false;
        this.waterMark = null;
    }

    public String structName() {
        return "FileCloud.BucketVideoInfo";
    }

    public String structFullName() {
        return "FileCloud.BucketVideoInfo";
    }

    public boolean isNeedNotify() {
        return this.needNotify;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the exception is dropped and null is
        // returned, so callers should check the result.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public boolean isNeedWatermark() {
        return this.needWatermark;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.m(this.needNotify, "need_notify");
        displayer.i(this.notifyUrl, "notify_url");
        displayer.j(this.videoFormats, "video_formats");
        displayer.m(this.needWatermark, "need_watermark");
        displayer.g(this.waterMark, "water_mark");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        // Every value except the last is passed with true; the final waterMark call gets false.
        displayer.H(this.needNotify, true);
        displayer.D(this.notifyUrl, true);
        displayer.E(this.videoFormats, true);
        displayer.H(this.needWatermark, true);
        displayer.B(this.waterMark, false);
    }

    public String getNotifyUrl() {
        return this.notifyUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; otherwise the fields are compared in declaration order, and
        // && stops at the first h_2 call that returns false.
        if (obj == null) {
            return false;
        }
        BucketVideoInfo videoInfo = (BucketVideoInfo) obj;
        return h_2.B(this.needNotify, videoInfo.needNotify) && h_2.z(this.notifyUrl, videoInfo.notifyUrl) && h_2.z(this.videoFormats, videoInfo.videoFormats) && h_2.B(this.needWatermark, videoInfo.needWatermark) && h_2.z(this.waterMark, videoInfo.waterMark);
    }

    public ArrayList<Integer> getVideoFormats() {
        return this.videoFormats;
    }

    public WaterMark getWaterMark() {
        return this.waterMark;
    }

    @Override
    public int hashCode() {
        // Each call prints the stack trace of an exception thrown and caught right here, then
        // returns 0, so every instance gets the same hash.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setNeedWatermark(boolean needWatermark) {
        this.needWatermark = needWatermark;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setVideoFormats(ArrayList<Integer> videoFormats) {
        this.videoFormats = videoFormats;
    }

    public void setWaterMark(WaterMark waterMark) {
        this.waterMark = waterMark;
    }

    /**
     * Static list holding the single value 0, passed as the first argument to input.k when field 3
     * is read; every instance shares it.
     */
    public static ArrayList<Integer> cache_videoFormats = new ArrayList<>();

    static {
        cache_videoFormats.add(0);
    }

    /**
     * Static WaterMark shared by all instances and passed to input.j when field 5 is read.
     */
    public static WaterMark cache_waterMark = new WaterMark();

    @Override
    public void readFrom(e_2 input) {
        // The numbers 1 to 5 match those used in writeTo, and the third argument is false for
        // every field here; each boolean's current value is passed in as the first argument.
        this.needNotify = input.n(this.needNotify, 1, false);
        this.notifyUrl = input.G(2, false);
        this.videoFormats = (ArrayList<Integer>) input.k(cache_videoFormats, 3, false);
        this.needWatermark = input.n(this.needWatermark, 4, false);
        this.waterMark = (WaterMark) input.j(cache_waterMark, 5, false);
    }

    @Override
    public void writeTo(f_2 output) {
        output.x(this.needNotify, 1);
        String notifyUrl = this.notifyUrl;
        // notifyUrl, videoFormats and waterMark are written only when non-null, whereas both
        // booleans are always written.
        if (notifyUrl != null) {
            output.t(notifyUrl, 2);
        }
        ArrayList<Integer> videoFormats = this.videoFormats;
        if (videoFormats != null) {
            output.u(videoFormats, 3);
        }
        output.x(this.needWatermark, 4);
        WaterMark waterMark = this.waterMark;
        if (waterMark != null) {
            output.k(waterMark, 5);
        }
    }
}
