package com.talrevia.data.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Source of one image to compress. open may be called for every read, so each call should return a
 * fresh stream.
 */
public interface InputStreamProvider {

    /**
     * Opens an {@link InputStream} for an image file.
     * Caller is responsible for closing the opened stream.
     *
     * @return An open InputStream containing image data.
     * @throws IOException if the image file cannot be opened.
     */
    InputStream open() throws IOException;

    /**
     * Returns a source path that identifies the source image.
     *
     * <p>Source path may be different from the destination path
     * where compressed image will be saved to.</p>
     *
     * @return A source path that identifies the source image.
     */
    String getPath();
}
