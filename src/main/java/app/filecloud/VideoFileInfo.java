/*
 * Carries a title, a description, a boolean check flag and a string map of extra attributes as
 * fields 0 to 3 for g_2's readFrom and writeTo. display prints them as title, desc, is_check and
 * reserve_attr. The strings start non-null while reserveAttr starts null, so a new instance writes
 * title, desc and isCheck but no map. The static defaultReserveAttr is built once and passed to
 * every map read.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

import java.util.HashMap;
import java.util.Map;

public final class VideoFileInfo extends g_2 implements Cloneable {
    public String title = "";
    public String desc = "";
    public boolean isCheck = false;
    /**
     * Null until set or read, and writeTo skips it while it is null.
     */
    public Map<String, String> reserveAttr = null;

    public VideoFileInfo() {
    }

    public VideoFileInfo(String title, String desc, boolean isCheck, Map<String, String> reserveAttr) {
        this.title = title;
        this.desc = desc;
        this.isCheck = isCheck;
        this.reserveAttr = reserveAttr;
    }

    public String getClassName() {
        return "FileCloud.VideoFileInfo";
    }

    public String getProtoName() {
        return "FileCloud.VideoFileInfo";
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.i(title, "title");
        _os.i(desc, "desc");
        _os.m(isCheck, "is_check");
        _os.k(reserveAttr, "reserve_attr");
    }

    @Override
    public void displaySimple(StringBuilder stringBuilder, int level) {
        c_2 _os = new c_2(stringBuilder, level);
        _os.D(title, true);
        _os.D(desc, true);
        _os.H(isCheck, true);
        _os.F(reserveAttr, false);
    }

    public Map<String, String> getReserveAttr() {
        return reserveAttr;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        VideoFileInfo bean = (VideoFileInfo) obj;
        // isCheck is compared with h_2.B, while the strings and the map use h_2.z. A null obj
        // gives false.
        return h_2.z(title, bean.title)
                && h_2.z(desc, bean.desc)
                && h_2.B(isCheck, bean.isCheck)
                && h_2.z(reserveAttr, bean.reserveAttr);
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    // No key fields are defined, so hashing is unsupported and always yields 0.
    @Override
    public int hashCode() {
        int result = 0;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public void setReserveAttr(Map<String, String> reserveAttr) {
        this.reserveAttr = reserveAttr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared here but filled in the static block below with a single entry, and shared by every
     * instance.
     */
    public static Map<String, String> defaultReserveAttr;

    static {
        defaultReserveAttr = new HashMap<String, String>();
        defaultReserveAttr.put("", "");
    }

    @Override
    public void readFrom(e_2 _is) {
        // The four reads use numbers 0 to 3 with flag false and must line up with the numbers in
        // writeTo.
        title = _is.G(0, false);
        desc = _is.G(1, false);
        // isCheck passes its current value, so a fresh object supplies false to this call.
        isCheck = _is.n(isCheck, 2, false);
        reserveAttr = (Map<String, String>) _is.k(defaultReserveAttr, 3, false);
    }

    @Override
    public void writeTo(f_2 _os) {
        if (title != null) {
            _os.t(title, 0);
        }
        if (desc != null) {
            _os.t(desc, 1);
        }
        // isCheck is always written, false included, while the strings and the map are written
        // only when non-null.
        _os.x(isCheck, 2);
        if (reserveAttr != null) {
            _os.v(reserveAttr, 3);
        }
    }
}
