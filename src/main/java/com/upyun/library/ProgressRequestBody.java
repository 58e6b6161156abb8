package com.upyun.library;

import java.io.File;
import java.io.IOException;

import o.d0;
import o.x;

import p.c_2;
import p.d_2;
import p.p_2;
import p.y;

public class ProgressRequestBody
        extends d0 {
    private x contentType;
    private File file;
    private final ProgressListener progressListener;

    public ProgressRequestBody(x contentType, File file, ProgressListener progressListener) {
        this.contentType = contentType;
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        // Read from the file on every call, so it follows the file's current size.
        return this.file.length();
    }

    @Override
    public x contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(d_2 sink) throws IOException {
        // Any failure while reading or writing is printed and the method returns normally, so
        // callers see no exception.
        try {
            y source = p_2.k(this.file);
            c_2 buffer = new c_2();
            do {
                long read;
                // Reads at most 2048 bytes per pass; -1 marks end of file and ends the write.
                if ((read = source.read(buffer, 2048L)) == -1L) {
                    return;
                }
                sink.write(buffer, read);
                if (this.progressListener == null) continue;
                // bytesRead is this chunk's size, not a running total, so listeners must add it up
                // themselves.
                this.progressListener.onProgress(this.contentLength(), read);
            } while (true);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public static interface ProgressListener {
        public void onProgress(long contentLength, long bytesRead);
    }

}
