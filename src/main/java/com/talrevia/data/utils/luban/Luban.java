package com.talrevia.data.utils.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Compression of one picture before a synchronous upload; get() gives the path of the
 * compressed file (see com.talrevia.data.luban.Luban for the rule).
 */
public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final com.talrevia.data.luban.Luban.Builder mBuilder;
        private String mPath;

        Builder(Context context) {
            mBuilder = com.talrevia.data.luban.Luban.with(context);
        }

        public Builder load(File file) {
            mPath = file.getAbsolutePath();
            return this;
        }

        public String get() throws IOException {
            return mBuilder.get(mPath).getAbsolutePath();
        }
    }
}
