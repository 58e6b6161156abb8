package com.dalmelia.firstpage.cache.tape;

import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Stores the tasks of a file queue as Gson JSON.
 */
public class GsonConverter<T> implements FileObjectQueue.Converter<T> {
    private final Gson gson;
    private final Class<T> type;

    public GsonConverter(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T from(byte[] bytes) throws IOException {
        return gson.fromJson(new String(bytes, "UTF-8"), type);
    }

    @Override
    public void toStream(T object, OutputStream bytes) throws IOException {
        Writer writer = new OutputStreamWriter(bytes, "UTF-8");
        gson.toJson(object, writer);
        writer.close();
    }
}
