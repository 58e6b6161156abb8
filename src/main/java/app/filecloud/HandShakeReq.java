/*
 * Holds the fields of the "FileCloud.HandShakeReq" message: auth and env objects, int flag and
 * type values, and four strings. readFrom and writeTo move them to and from e_2 and f_2 streams
 * under numbers 1 to 8, in the same order on both sides. display, displaySimple and equals walk
 * the same eight fields in declaration order.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.g_2;
import d.b0.a.a.h_2;

public final class HandShakeReq extends g_2 implements Cloneable {
    /**
     * Static instances shared by every HandShakeReq; readFrom passes authDefault for number 1 and
     * envDefault for number 2, so reassigning either changes what all later reads receive.
     */
    public static StAuth authDefault = new StAuth();
    public static CloudEnvironment envDefault = new CloudEnvironment();
    public static int sizeCache = 0;
    public static int hashCache = 0;
    public StAuth auth = null;
    public CloudEnvironment env = null;
    public int flag = 0;
    public String downloadUrl = "";
    public String lastUpdate = "";
    public String clientIp = "";
    public int type = 0;
    public String downloadDomain = "";

    public HandShakeReq() {
    }

    /**
     * Stores each argument as given; a null string here is skipped by writeTo, but a null auth or
     * env is still passed to k.
     */
    public HandShakeReq(StAuth auth, CloudEnvironment env, int flag, String downloadUrl, String lastUpdate, String clientIp, int type, String downloadDomain) {
        this.auth = auth;
        this.env = env;
        this.flag = flag;
        this.downloadUrl = downloadUrl;
        this.lastUpdate = lastUpdate;
        this.clientIp = clientIp;
        this.type = type;
        this.downloadDomain = downloadDomain;
    }

    public String getMessageName() {
        return "FileCloud.HandShakeReq";
    }

    public String getRpcName() {
        return "FileCloud.HandShakeReq";
    }

    public StAuth getAuth() {
        return auth;
    }

    @Override
    public Object clone() {
        // If super.clone throws CloneNotSupportedException, the caller gets null instead of an
        // exception.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String getClientIp() {
        return clientIp;
    }

    @Override
    public void display(StringBuilder sb, int i) {
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.g(auth, "auth");
        pSWriter.g(env, "env");
        pSWriter.e(flag, "flag");
        pSWriter.i(downloadUrl, "download_url");
        pSWriter.i(lastUpdate, "last_update");
        // The client IP is labelled "clientip", without the underscore that the other multi-word
        // labels use.
        pSWriter.i(clientIp, "clientip");
        pSWriter.e(type, "type");
        pSWriter.i(downloadDomain, "download_domain");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        // Every call passes true except the final one, for downloadDomain, which passes false; a
        // field appended after it must take over the false.
        c_2 pSWriter = new c_2(sb, i);
        pSWriter.B(auth, true);
        pSWriter.B(env, true);
        pSWriter.z(flag, true);
        pSWriter.D(downloadUrl, true);
        pSWriter.D(lastUpdate, true);
        pSWriter.D(clientIp, true);
        pSWriter.z(type, true);
        pSWriter.D(downloadDomain, false);
    }

    public String getDownloadDomain() {
        return downloadDomain;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null; otherwise casts obj and compares fields in order, stopping at
        // the first mismatch, with h_2.x for the two ints and h_2.z for the rest.
        if (obj == null) {
            return false;
        }
        HandShakeReq handShakeReq = (HandShakeReq) obj;
        return h_2.z(auth, handShakeReq.auth) && h_2.z(env, handShakeReq.env) && h_2.x(flag, handShakeReq.flag) && h_2.z(downloadUrl, handShakeReq.downloadUrl) && h_2.z(lastUpdate, handShakeReq.lastUpdate) && h_2.z(clientIp, handShakeReq.clientIp) && h_2.x(type, handShakeReq.type) && h_2.z(downloadDomain, handShakeReq.downloadDomain);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public CloudEnvironment getEnv() {
        return env;
    }

    public int getFlag() {
        return flag;
    }

    // No key fields are defined, so hashing is unsupported: logs the problem and returns 0.
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getType() {
        return type;
    }

    public void setAuth(StAuth stAuth) {
        this.auth = stAuth;
    }

    public void setClientIp(String str) {
        this.clientIp = str;
    }

    public void setDownloadDomain(String str) {
        this.downloadDomain = str;
    }

    public void setDownloadUrl(String str) {
        this.downloadUrl = str;
    }

    public void setEnv(CloudEnvironment cloudEnvironment) {
        this.env = cloudEnvironment;
    }

    public void setFlag(int i) {
        this.flag = i;
    }

    public void setLastUpdate(String str) {
        this.lastUpdate = str;
    }

    @Override
    public void readFrom(e_2 jceInputStream) {
        // Numbering starts at 1 here, unlike FTNFileCreateReq. The reads for numbers 1 to 3 pass
        // true as their third argument and the rest pass false; flag and type pass their current
        // values first, so a fresh object supplies 0.
        this.auth = (StAuth) jceInputStream.j(authDefault, 1, true);
        this.env = (CloudEnvironment) jceInputStream.j(envDefault, 2, true);
        this.flag = jceInputStream.h(this.flag, 3, true);
        this.downloadUrl = jceInputStream.G(4, false);
        this.lastUpdate = jceInputStream.G(5, false);
        this.clientIp = jceInputStream.G(6, false);
        this.type = jceInputStream.h(this.type, 7, false);
        this.downloadDomain = jceInputStream.G(8, false);
    }

    public void setType(int i) {
        this.type = i;
    }

    @Override
    public void writeTo(f_2 jceOutputStream) {
        // auth, env, flag and type are written unconditionally, and auth and env get no null
        // check, while each string below is written only when non-null.
        jceOutputStream.k(this.auth, 1);
        jceOutputStream.k(this.env, 2);
        jceOutputStream.i(this.flag, 3);
        String str = this.downloadUrl;
        if (str != null) {
            jceOutputStream.t(str, 4);
        }
        String str2 = this.lastUpdate;
        if (str2 != null) {
            jceOutputStream.t(str2, 5);
        }
        String str3 = this.clientIp;
        if (str3 != null) {
            jceOutputStream.t(str3, 6);
        }
        jceOutputStream.i(this.type, 7);
        String str4 = this.downloadDomain;
        if (str4 != null) {
            jceOutputStream.t(str4, 8);
        }
    }
}
