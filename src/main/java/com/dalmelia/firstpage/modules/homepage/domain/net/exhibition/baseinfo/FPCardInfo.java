/*
 * Holds one card of a feed reply: a NormalWorkInfo body, a type string and a version string. It
 * can be built empty and filled through the setters, or built in one step with the three-argument
 * constructor. The class constants give string type tags and int info types for callers to compare
 * against.
 */
package com.dalmelia.firstpage.modules.homepage.domain.net.exhibition.baseinfo;

import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;

import java.io.Serializable;

public class FPCardInfo implements Serializable {

    /**
     * String tags to compare against the value in Type.
     */
    public static final String WORK="work";
    public static final String WORK_OFFICIAL="work-official";
    public static final String INTERACTIVE="interactive";
    public static final String USER="user";
    public static final String FORWARD = "forward";

    /**
     * Int info-type codes. Nothing in this class converts between these and the string tags above.
     */
    public static final int INFO_TYPE_RECOMEND_USER = 1;
    public static final int INFO_TYPE_RECOMEND_WORK = 2;
    public static final int INFO_TYPE_NORMUSED_WORK = 3;
    public static final int INFO_TYPE_SOLITAIR_WORK = 4;
    public static final int INFO_TYPE_FORWARDS_WORK = 5;
    public static final int INFO_TYPE_FORWARDS_WORK_OFFICIAL = 6;

    private NormalWorkInfo Body;

    /**
     * Type : <string>
     */
    private String Type;
    private String Version;


    public FPCardInfo() {
    }

    public NormalWorkInfo getBody() {
        return Body;
    }

    public String getType() {
        return Type;
    }

    public String getVersion() {
        return Version;
    }

    public void setBody(NormalWorkInfo Body) {
        this.Body = Body;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public FPCardInfo(NormalWorkInfo Body, String Type, String Version) {
        this.Body = Body;
        this.Type = Type;
        this.Version = Version;
    }
}
