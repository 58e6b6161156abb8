package app.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks seen by one scan: a list of WifiEntry.
 */
public class WifiFingerprint {

    private List entries = new ArrayList();

    public void setEntries(List entries) {
        this.entries = entries == null ? new ArrayList() : entries;
    }

    public List getEntries() {
        return entries;
    }
}
