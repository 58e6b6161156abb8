package app.analytics;

/**
 * The key the collector's reports are signed with. The tree holds none, and nothing is sent from
 * here, so it stays empty.
 */
public final class SecretKeys {

    public static final String KEY = "";
}
