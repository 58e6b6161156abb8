/*
 * Describes a directory-listing request: a StAuth, a start path, a long count num, an int pattern,
 * a boolean order and a content string. readFrom reads six numbered fields, passing true for the
 * first three, and writeTo writes the same numbers, skipping a field only when content is null.
 * display labels each value, and displaySimple writes the values alone. A static StAuth is handed
 * to the input when field 1 is read.
 */
package app.filecloud;

import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class DirListReq extends d.b0.a.a.g_2 implements Cloneable {

    public StAuth auth;
    public String startPath;
    public long num;
    public int pattern;
    public boolean order;
    public String content;

    /**
     * Defaults are set and then replaced by the arguments, so a null startPath stays null and
     * writeTo passes it on unchecked.
     */
    public DirListReq(StAuth auth, String startPath, long num, int pattern, boolean order, String content) {
        this.auth = null;
        this.startPath = "";
        this.num = 0;
        this.pattern = 0;
        this.order = false;
        this.content = "";
        this.auth = auth;
        this.startPath = startPath;
        this.num = num;
        this.pattern = pattern;
        this.order = order;
        this.content = content;
    }

    public DirListReq() {
        this.auth = null;
        this.startPath = "";
        this.num = 0;
        this.pattern = 0;
        this.order = false;
        this.content = "";
    }

    public String structName() {
        return "FileCloud.DirListReq";
    }

    public String structFullName() {
        return "FileCloud.DirListReq";
    }

    public StAuth getAuth() {
        return this.auth;
    }

    @Override
    public Object clone() {
        // A CloneNotSupportedException from super.clone is dropped, leaving null as the result.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return o;
    }

    public String getContent() {
        return this.content;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.g(this.auth, "auth");
        // Labels here are lowercase wire-style names such as startpath, not the Java field names.
        displayer.i(this.startPath, "startpath");
        displayer.f(this.num, "num");
        displayer.e(this.pattern, "pattern");
        displayer.m(this.order, "order");
        displayer.i(this.content, "content");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        // pattern, an int, goes through z, and num, a long, goes through A; content comes last and
        // gets false.
        d.b0.a.a.c_2 displayer = new d.b0.a.a.c_2(sb, i);
        displayer.B(this.auth, true);
        displayer.D(this.startPath, true);
        displayer.A(this.num, true);
        displayer.z(this.pattern, true);
        displayer.H(this.order, true);
        displayer.D(this.content, false);
    }

    public long getNum() {
        return this.num;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false; num is compared with h_2.y and pattern with h_2.x, matching
        // their long and int types.
        if (obj == null) {
            return false;
        }
        DirListReq dirListReq = (DirListReq) obj;
        return h_2.z(this.auth, dirListReq.auth) && h_2.z(this.startPath, dirListReq.startPath) && h_2.y(this.num, dirListReq.num) && h_2.x(this.pattern, dirListReq.pattern) && h_2.B(this.order, dirListReq.order) && h_2.z(this.content, dirListReq.content);
    }

    public boolean isOrder() {
        return this.order;
    }

    public int getPattern() {
        return this.pattern;
    }

    public String getStartPath() {
        return this.startPath;
    }

    @Override
    public int hashCode() {
        // Every call prints a stack trace and returns 0.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setAuth(StAuth auth) {
        this.auth = auth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setStartPath(String startPath) {
        this.startPath = startPath;
    }

    /**
     * Static StAuth shared by all instances and passed to input.j when field 1 is read.
     */
    public static StAuth cache_auth = new StAuth();
    public static int cache_pattern = 0;

    @Override
    public void readFrom(e_2 input) {
        // auth, startPath and num are read with true, and the rest with false; the current num,
        // pattern and order values are passed in as the first argument.
        this.auth = (StAuth) input.j(cache_auth, 1, true);
        this.startPath = input.G(2, true);
        this.num = input.i(this.num, 3, true);
        this.pattern = input.h(this.pattern, 4, false);
        this.order = input.n(this.order, 5, false);
        this.content = input.G(6, false);
    }

    @Override
    public void writeTo(f_2 output) {
        // auth and startPath are written without a null check; content alone is skipped when it is
        // null.
        output.k(this.auth, 1);
        output.t(this.startPath, 2);
        output.j(this.num, 3);
        output.i(this.pattern, 4);
        output.x(this.order, 5);
        String content = this.content;
        if (content != null) {
            output.t(content, 6);
        }
    }
}
