package app.analytics;

/**
 * One network of a Wi-Fi scan: its name, its access point (BSSID) and its signal level in dBm.
 * The scan receiver leaves the channel and security bytes at 0.
 */
public class WifiEntry {

    public final String ssid;
    public final String bssid;
    public final byte level;
    public final byte channel;
    public final byte security;

    public WifiEntry(String ssid, String bssid, byte level, byte channel, byte security) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.channel = channel;
        this.security = security;
    }
}
