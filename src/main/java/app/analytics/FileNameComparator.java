/*
 * Orders File objects by name alone using case-sensitive String.compareTo; the raw compare casts
 * both arguments, so non-File elements throw ClassCastException.
 */
package app.analytics;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {

    public final FileCache fileCache;


    public FileNameComparator(FileCache fileCache) {
        this.fileCache = fileCache;
    }


    public int compare(File file1, File file2) {
        return file1.getName().compareTo(file2.getName());
    }


    @Override
    public int compare(Object o1, Object o2) {
        return compare((File) o1, (File) o2);
    }
}
