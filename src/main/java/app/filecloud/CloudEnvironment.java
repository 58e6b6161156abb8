/*
 * Carries eight environment fields and moves them through the wire codec under tags 1 to 8. Tags 1
 * to 6 are read with the flag true and written with no null check. Tags 7 and 8 are read with
 * false and written only when not null. display, displaySimple, equals, readFrom and writeTo all
 * follow this tag order, so a field added or moved must be changed in all five.
 */
package app.filecloud;

import wire.codec.struct.base.WireDisplayer;
import wire.codec.struct.base.WireInputStream;
import wire.codec.struct.base.WireOutputStream;
import wire.codec.struct.base.WireStruct;
import wire.codec.struct.base.WireUtil;

public final class CloudEnvironment extends WireStruct implements Cloneable {
    public static int defaultSource = 0;
    public static int defaultNet = 0;
    /**
     * Instance fields start at 0 and empty strings. The eight-argument constructor stores whatever
     * it is given, null included, and writeTo does not guard tags 1 to 6 against null.
     */
    public int source = 0;
    public String refer = "";
    public String qua = "";
    public String device = "";
    public int net = 0;
    public String operators = "";
    public String sdkVersion = "";
    public String osVersion = "";

    public CloudEnvironment() {
    }

    public CloudEnvironment(int source, String refer, String qua, String device, int net, String operators, String sdkVersion, String osVersion) {
        this.source = source;
        this.refer = refer;
        this.qua = qua;
        this.device = device;
        this.net = net;
        this.operators = operators;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
    }

    public String getTypeName() {
        return "FileCloud.stEnvironment";
    }

    public String getFullTypeName() {
        return "FileCloud.stEnvironment";
    }

    public String getDevice() {
        return this.device;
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

    public int getNet() {
        return this.net;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.displayInt(this.source, "source");
        _ds.displayString(this.refer, "refer");
        _ds.displayString(this.qua, "qua");
        _ds.displayString(this.device, "device");
        _ds.displayInt(this.net, "net");
        _ds.displayString(this.operators, "operators");
        // The two version fields are labelled in snake_case, "sdk_version" and "os_version",
        // unlike their Java names.
        _ds.displayString(this.sdkVersion, "sdk_version");
        _ds.displayString(this.osVersion, "os_version");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        WireDisplayer _ds = new WireDisplayer(_os, _level);
        _ds.simpleInt(this.source, true);
        _ds.simpleString(this.refer, true);
        _ds.simpleString(this.qua, true);
        _ds.simpleString(this.device, true);
        _ds.simpleInt(this.net, true);
        _ds.simpleString(this.operators, true);
        _ds.simpleString(this.sdkVersion, true);
        // Only this final field passes false, matching the pattern the other structs use for their
        // last field.
        _ds.simpleString(this.osVersion, false);
    }

    public String getOperators() {
        return this.operators;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        CloudEnvironment t = (CloudEnvironment) o;
        // All eight fields are compared in tag order with the typed WireUtil helpers. Any single
        // difference makes the result false.
        return WireUtil.equalsInt(this.source, t.source) && WireUtil.equalsObject(this.refer, t.refer) && WireUtil.equalsObject(this.qua, t.qua) && WireUtil.equalsObject(this.device, t.device) && WireUtil.equalsInt(this.net, t.net) && WireUtil.equalsObject(this.operators, t.operators) && WireUtil.equalsObject(this.sdkVersion, t.sdkVersion) && WireUtil.equalsObject(this.osVersion, t.osVersion);
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getQua() {
        return this.qua;
    }

    public String getRefer() {
        return this.refer;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ee) {
            ee.printStackTrace();
            return 0;
        }
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public int getSource() {
        return this.source;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setNet(int net) {
        this.net = net;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setQua(String qua) {
        this.qua = qua;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void readFrom(WireInputStream _is) {
        // The two ints pass their current value as the first argument to readInt. Tags 1 to 6 all
        // use the flag true.
        this.source = _is.readInt(this.source, 1, true);
        this.refer = _is.readString(2, true);
        this.qua = _is.readString(3, true);
        this.device = _is.readString(4, true);
        this.net = _is.readInt(this.net, 5, true);
        this.operators = _is.readString(6, true);
        // The version tags are read with the flag false. writeTo matches this split by writing
        // these two only when they are not null.
        this.sdkVersion = _is.readString(7, false);
        this.osVersion = _is.readString(8, false);
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void writeTo(WireOutputStream _os) {
        // Tags 1 to 6 are written unconditionally, so refer, qua, device and operators reach
        // writeString even if a caller has set them to null.
        _os.writeInt(this.source, 1);
        _os.writeString(this.refer, 2);
        _os.writeString(this.qua, 3);
        _os.writeString(this.device, 4);
        _os.writeInt(this.net, 5);
        _os.writeString(this.operators, 6);
        // A null sdkVersion or osVersion is left out of the output entirely rather than written as
        // an empty string.
        String tmpSdkVersion = this.sdkVersion;
        if (tmpSdkVersion != null) {
            _os.writeString(tmpSdkVersion, 7);
        }
        String tmpOsVersion = this.osVersion;
        if (tmpOsVersion != null) {
            _os.writeString(tmpOsVersion, 8);
        }
    }
}
