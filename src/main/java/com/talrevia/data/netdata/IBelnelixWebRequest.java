package com.talrevia.data.netdata;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

/**
 * Blocking HTTP contract of the repositories; every method runs the request on the calling thread
 * and reports transport failures as IOException.
 */
public interface IBelnelixWebRequest {

    String post(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;

    String get(@NonNull String action, Map<String, String> headers) throws IOException;

    /**
     * Uploads the given text as a file part.
     */
    String upload(@NonNull String action, Map<String, String> headers, String content) throws IOException;

    String delete(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;

    String put(@NonNull String action, Map<String, String> headers, @NonNull String body) throws IOException;
}
