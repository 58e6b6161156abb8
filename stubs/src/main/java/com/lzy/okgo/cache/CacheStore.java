// Stand-in for the OkGo 3 HTTP library: the store behind its cache modes (files in the app's cache folder).
package com.lzy.okgo.cache;

import android.content.Context;

import com.lzy.okgo.OkGo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Keeps the raw body and headers of a response per cache key. */
public final class CacheStore {

    private CacheStore() {
    }

    private static File fileOf(String key) {
        Context context = OkGo.getInstance().getContext();
        if (context == null || key == null) return null;
        File dir = new File(context.getCacheDir(), "okgo-cache");
        if (!dir.exists()) dir.mkdirs();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores the body of the response and gives back a response whose body can still be read. */
    public static synchronized Response write(String key, Response response) throws IOException {
        File file = fileOf(key);
        ResponseBody body = response.body();
        if (file == null || body == null) return response;
        MediaType type = body.contentType();
        byte[] bytes = body.bytes();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            Headers headers = response.headers();
            out.writeInt(response.code());
            out.writeUTF(response.message());
            out.writeInt(headers.size());
            for (int i = 0; i < headers.size(); i++) {
                out.writeUTF(headers.name(i));
                out.writeUTF(headers.value(i));
            }
            out.writeInt(bytes.length);
            out.write(bytes);
        } finally {
            out.close();
        }
        return response.newBuilder().body(ResponseBody.create(type, bytes)).build();
    }

    /** The stored response for the key, or null. */
    public static synchronized Response read(String key, okhttp3.Request request) {
        File file = fileOf(key);
        if (file == null || !file.exists()) return null;
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            int code = in.readInt();
            String message = in.readUTF();
            Headers.Builder headers = new Headers.Builder();
            int count = in.readInt();
            for (int i = 0; i < count; i++) headers.add(in.readUTF(), in.readUTF());
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            Headers built = headers.build();
            String contentType = built.get("Content-Type");
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message(message)
                    .headers(built)
                    .body(ResponseBody.create(contentType == null ? null : MediaType.parse(contentType), bytes))
                    .build();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
        }
    }
}
