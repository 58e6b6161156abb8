/*
 * Serializes any value with fastjson into JSON bytes, sent with a UTF-8 application/json content
 * type.
 */
package app.net.json;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final static MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(mediaType, JSON.toJSONBytes(value));
    }
}
