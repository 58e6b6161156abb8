package com.talrevia.base.utils;

import java.io.File;

public class FileUtil {

    /**
     * The file at the path, its folders created.
     */
    public static File getFile2Path(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }
}
