package app.net.json;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * Parses a response body into the type Retrofit declared for the call.
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Kept as a reflective Type rather than a Class so parameterized types keep their type
     * arguments.
     */
    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        BufferedSource source = Okio.buffer(body.source());
        String json = source.readUtf8();
        // The source is closed only after a successful read; an exception from readUtf8 skips this
        // close.
        source.close();
        // A parse failure throws here, after the body has already been consumed and closed.
        return JSON.parseObject(json, type);
    }

}
