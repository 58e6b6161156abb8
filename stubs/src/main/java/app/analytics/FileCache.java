// Stand-in for the report file cache of the analytics SDK that app.analytics is a fragment of (not in the tree):
// FileNameComparator is the order it keeps its files in. Nothing of the cache itself is used.
package app.analytics;

public class FileCache {
}
