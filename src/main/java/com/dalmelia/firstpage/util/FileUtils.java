package com.dalmelia.firstpage.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the app: saving bitmaps, reading texts, unzipping downloads, names taken from urls.
 */
public class FileUtils {
    private static final String NO_MEDIA = ".nomedia";

    /**
     * Makes the folder; with hideMedia, a .nomedia file keeps its images out of the gallery.
     */
    public static void createFileAndHideMedia(String path, boolean hideMedia) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File folder = new File(path);
        isFolderExists(folder);
        if (hideMedia) {
            File noMedia = new File(folder, NO_MEDIA);
            if (!noMedia.exists()) {
                try {
                    noMedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes the folder when it is missing; true when it exists afterwards, also when another thread
     * made it meanwhile.
     */
    public static boolean isFolderExists(File folder) {
        return folder.exists() || folder.mkdirs() || folder.exists();
    }

    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        return saveBitmap(dir, fileName, bitmap, 100, format);
    }

    /**
     * Writes the bitmap into dir under fileName; a file that can't be written throws.
     */
    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap, int quality, Bitmap.CompressFormat format) throws IOException {
        if (bitmap == null || TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File folder = new File(dir);
        if (!isFolderExists(folder)) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, fileName));
            return bitmap.compress(format, quality, out);
        } finally {
            close(out);
        }
    }

    /**
     * Saves a photo of the fusion editor as JPEG.
     */
    public static boolean saveFusionBitmap(String dir, String fileName, Bitmap bitmap, int quality) throws IOException {
        return saveBitmap(dir, fileName, bitmap, quality, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Saves the bitmap under the MD5 of its bytes; gives the file's path, or null.
     */
    public static String computeMD5AndSaveFile(String dir, Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || TextUtils.isEmpty(dir)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(format, quality, bytes);
        String name = md5Hex(bytes.toByteArray()) + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        File folder = new File(dir);
        if (!isFolderExists(folder)) {
            return null;
        }
        File file = new File(folder, name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bytes.writeTo(out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(out);
        }
    }

    /**
     * Copies the file at sourcePath into dir under fileName.
     */
    public static boolean saveFile(String sourcePath, String dir, String fileName) {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File folder = new File(dir);
        if (!isFolderExists(folder)) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(sourcePath);
            return copy(in, new File(folder, fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
        }
    }

    /**
     * Writes the stream (a download) into dir under fileName, and closes it.
     */
    public static boolean saveFile(InputStream in, String dir, String fileName) {
        try {
            if (in == null || TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
                return false;
            }
            File folder = new File(dir);
            if (!isFolderExists(folder)) {
                return false;
            }
            return copy(in, new File(folder, fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
        }
    }

    /**
     * Reads the whole stream (a download) and closes it.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            close(in);
        }
    }

    /**
     * Copies an asset into dir under the same name, unless it is there already.
     */
    public static boolean copyAssetsToCache(String assetName, String dir) {
        if (TextUtils.isEmpty(assetName) || TextUtils.isEmpty(dir)) {
            return false;
        }
        File folder = new File(dir);
        if (!isFolderExists(folder)) {
            return false;
        }
        File target = new File(folder, assetName);
        if (target.exists()) {
            return true;
        }
        InputStream in = null;
        try {
            in = UIUtils.getContext().getAssets().open(assetName);
            return copy(in, target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
        }
    }

    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getAbsolutePath());
                }
            }
        }
        file.delete();
    }

    public static String readTextByPath(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            return readText(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            close(in);
        }
    }

    public static String readAssetsTextByPath(String path) {
        InputStream in = null;
        try {
            in = UIUtils.getContext().getAssets().open(path);
            return readText(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            close(in);
        }
    }

    /**
     * Unzips the zip file at zipPath into dir; gives dir, or null when it fails.
     */
    public static String unZip(String zipPath, String dir) {
        if (TextUtils.isEmpty(zipPath)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(zipPath);
            return unZipEntries(in, dir) == null ? null : dir;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Unzips the zip bytes into dir; gives each entry's name with the path it was written to, or
     * null when it fails.
     */
    public static Map<String, String> unZip(byte[] zip, String dir) {
        if (zip == null) {
            return null;
        }
        return unZipEntries(new ByteArrayInputStream(zip), dir);
    }

    /**
     * Unzips the zip stream (a download) into dir and closes it; gives dir, or null when it fails.
     */
    public static String unZip(InputStream zip, String dir) {
        if (zip == null) {
            return null;
        }
        try {
            return unZipEntries(zip, dir) == null ? null : dir;
        } finally {
            close(zip);
        }
    }

    private static Map<String, String> unZipEntries(InputStream zip, String dir) {
        File folder = new File(dir);
        if (!isFolderExists(folder)) {
            return null;
        }
        Map<String, String> paths = new LinkedHashMap<>();
        ZipInputStream in = new ZipInputStream(zip);
        try {
            String root = folder.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                // entries must stay inside dir
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    isFolderExists(target.getParentFile());
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        close(out);
                    }
                    paths.put(entry.getName(), target.getAbsolutePath());
                }
            }
            return paths;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * The extension of the url's file with its dot (".gif"), or "".
     */
    public static String getUrlExt(String url) {
        String name = getUrlFileName(url);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * The file name at the end of the url, without query.
     */
    public static String getUrlFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension of a picture's path without its dot ("jpg"), or "".
     */
    public static String getPictureExtName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    /**
     * File name of a downloaded font: the MD5 of its url with the url's extension.
     */
    public static String getFontMd5Name(String url) {
        return MD5Util.md5(url) + getUrlExt(url);
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean copy(InputStream in, File target) throws IOException {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } finally {
            close(out);
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
