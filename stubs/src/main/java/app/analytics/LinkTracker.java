// Stand-in for the deep-link tracker of the analytics SDK that app.analytics is a fragment of (not in the tree):
// DeepLinkReporter hands it each link it reports; nothing is kept or sent.
package app.analytics;

public class LinkTracker {

    private static final LinkTracker INSTANCE = new LinkTracker();

    public static LinkTracker getInstance() {
        return INSTANCE;
    }

    public void recordLink(String link) {
    }
}
