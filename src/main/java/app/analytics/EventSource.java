package app.analytics;

/**
 * The service a report belongs to, kept as an enum would keep its constants (a name and an
 * ordinal). Each source names its collector (server URL, fallback URL and host), the key its
 * reports are signed with, and its platform code.
 */
public abstract class EventSource {

    /**
     * Reports about the device's surroundings (cell and Wi-Fi changes). ServerRegion is the one
     * source the tree holds.
     */
    public static final EventSource ENVIRONMENT = new ServerRegion("ENVIRONMENT", 0);

    private final String name;
    private final int ordinal;

    public EventSource(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    /**
     * The kind of app the source reports for, which is its name (e.g. "APP").
     */
    public String getCategory() {
        return name;
    }

    public abstract String getServerUrl();

    public abstract String getSecretKey();

    public abstract String getFallbackUrl();

    public abstract String getHost();

    public abstract String getPlatform();

    @Override
    public String toString() {
        return name;
    }
}
