// Stand-in for Reservoir (com.anupcowkur:reservoir, not served): a key-value disk cache that keeps each object as
// Gson JSON in a file of its own under the app's cache folder, within the size given to init; as Reservoir's
// disk LRU cache does, a put makes room by dropping the least recently used entries.
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Reservoir {

    private static final Gson GSON = new Gson();
    private static File dir;
    private static long maxSize;

    public static synchronized void init(Context context, long size) throws IOException {
        File cacheDir = new File(context.getCacheDir(), "Reservoir");
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        dir = cacheDir;
        maxSize = size;
    }

    public static synchronized void put(String key, Object object) throws IOException {
        byte[] data = GSON.toJson(object).getBytes(StandardCharsets.UTF_8);
        if (data.length > maxSize) {
            throw new IOException("Object size greater than cache size!");
        }
        File[] files = checkedDir().listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (int i = 0; i < files.length && data.length > maxSize - used(key); i++) {
                if (!files[i].equals(file(key)) && !files[i].delete()) {
                    throw new IOException("cannot delete " + files[i]);
                }
            }
        }
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        }
    }

    public static synchronized boolean contains(String key) {
        return file(key).isFile();
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        return GSON.fromJson(read(key), classOfT);
    }

    public static synchronized <T> T get(String key, Type typeOfT) throws IOException {
        return GSON.fromJson(read(key), typeOfT);
    }

    public static synchronized void delete(String key) throws IOException {
        File file = file(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + key);
        }
    }

    public static synchronized void clear() throws IOException {
        File[] files = checkedDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    throw new IOException("cannot delete " + file);
                }
            }
        }
    }

    private static String read(String key) throws IOException {
        File file = file(key);
        if (!file.isFile()) {
            throw new IOException("no object under " + key);
        }
        file.setLastModified(System.currentTimeMillis());
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) {
                off += n;
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Bytes the other entries take. */
    private static long used(String key) {
        long total = 0;
        File own = file(key);
        File[] files = checkedDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.equals(own)) {
                    total += file.length();
                }
            }
        }
        return total;
    }

    private static File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(checkedDir(), String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File checkedDir() {
        if (dir == null) {
            throw new IllegalStateException("Reservoir is not initialised");
        }
        return dir;
    }
}
