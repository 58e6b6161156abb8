package com.dalmelia.firstpage.modules.fusion.domain.timestamp;

/**
 * What the timestamp page asks for through its JS bridge: 1 weather, 2 text, 3 address, 4 effects.
 */
public class TimestampTextInfo {

    private int type;

    public int getType() {
        return type;
    }
}
