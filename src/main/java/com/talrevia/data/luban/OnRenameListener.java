package com.talrevia.data.luban;

/**
 * Returns the name the compressed output is saved under.
 */
public interface OnRenameListener {
    /**
     * Call before compression to rename the source file
     *
     * @param filePath The path of original file
     * @return The new name of file that needs to be compressed
     */
    String rename(String filePath);
}
