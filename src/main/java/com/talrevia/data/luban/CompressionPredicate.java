package com.talrevia.data.luban;

/**
 * Describes the scene of are you compression.
 */
public interface CompressionPredicate {
    /**
     * Are you need compression?
     *
     * @param path The path of the file to be compressed.
     * @return Return false indicates no compression, otherwise compression .
     */
    boolean apply(String path);
}
