/*
 * Supplies an OkHttp request body that streams a file in chunks of at most 2048 bytes and reports
 * each chunk to an optional listener as it is written.
 */
package com.upyun.library;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody
        extends RequestBody {
    private MediaType contentType;
    private File file;
    private final ProgressListener progressListener;

    public ProgressRequestBody(MediaType contentType, File file, ProgressListener progressListener) {
        this.contentType = contentType;
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return this.file.length();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            Source source = Okio.source(this.file);
            Buffer buffer = new Buffer();
            do {
                long read;
                // A read of -1 means end of file and ends the write; otherwise up to 2048 bytes
                // land in the buffer.
                if ((read = source.read(buffer, 2048L)) == -1L) {
                    return;
                }
                // Writing drains the buffer, so it starts empty on the next read.
                sink.write(buffer, read);
                if (this.progressListener == null) continue;
                // The listener gets this chunk's byte count, not a running total; a 5000-byte file
                // could report 2048, 2048, then 904.
                this.progressListener.onProgress(this.contentLength(), read);
            } while (true);
        }
        catch (Exception exception) {
            // Errors while streaming are printed here and not passed to the caller.
            exception.printStackTrace();
            return;
        }
    }

    public static interface ProgressListener {
        public void onProgress(long contentLength, long bytesRead);
    }

}
