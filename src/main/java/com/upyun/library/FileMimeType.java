package com.upyun.library;

import com.upyun.library.bean.FileType;
import com.upyun.library.bean.MimeType;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Detects a file's type from its first bytes (magic numbers). getMimeType is null when the bytes
 * match no known type.
 */
public class FileMimeType {

    private static final int HEADER_SIZE = 262;

    private final String path;

    public FileMimeType(String path) {
        this.path = path;
    }

    public MimeType getMimeType() {
        byte[] b = readHeader();
        if (b == null) {
            return null;
        }
        if (match(b, 0, 0xFF, 0xD8, 0xFF)) return mime("image/jpeg", "jpg", FileType.CYMimeTypeFileTypeJpg);
        if (match(b, 0, 0x89, 0x50, 0x4E, 0x47)) return mime("image/png", "png", FileType.CYMimeTypeFileTypePng);
        if (match(b, 0, 0x47, 0x49, 0x46)) return mime("image/gif", "gif", FileType.CYMimeTypeFileTypeGif);
        if (match(b, 0, 0x52, 0x49, 0x46, 0x46) && match(b, 8, 0x57, 0x45, 0x42, 0x50)) return mime("image/webp", "webp", FileType.CYMimeTypeFileTypeWebp);
        if (match(b, 0, 0x49, 0x49, 0x2A, 0x00) || match(b, 0, 0x4D, 0x4D, 0x00, 0x2A)) return mime("image/tiff", "tif", FileType.CYMimeTypeFileTypeTif);
        if (match(b, 0, 0x42, 0x4D)) return mime("image/bmp", "bmp", FileType.CYMimeTypeFileTypeBmp);
        if (match(b, 0, 0x00, 0x00, 0x01, 0x00)) return mime("image/x-icon", "ico", FileType.CYMimeTypeFileTypeIco);
        if (match(b, 4, 0x66, 0x74, 0x79, 0x70)) {
            // ISO base media: the brand after "ftyp" tells the kind.
            String brand = new String(b, 8, 4);
            if (brand.startsWith("M4V")) return mime("video/x-m4v", "m4v", FileType.CYMimeTypeFileTypeM4v);
            if (brand.startsWith("M4A")) return mime("audio/m4a", "m4a", FileType.CYMimeTypeFileTypeM4a);
            if (brand.startsWith("qt")) return mime("video/quicktime", "mov", FileType.CYMimeTypeFileTypeMov);
            return mime("video/mp4", "mp4", FileType.CYMimeTypeFileTypeMp4);
        }
        if (match(b, 0, 0x4F, 0x67, 0x67, 0x53)) return mime("audio/ogg", "ogg", FileType.CYMimeTypeFileTypeOgg);
        if (match(b, 0, 0x1A, 0x45, 0xDF, 0xA3)) {
            // EBML: webm names its doc type in the header, anything else is taken as matroska.
            return new String(b, 0, b.length).contains("webm")
                    ? mime("video/webm", "webm", FileType.CYMimeTypeFileTypeWebm)
                    : mime("video/x-matroska", "mkv", FileType.CYMimeTypeFileTypeMkv);
        }
        if (match(b, 0, 0x30, 0x26, 0xB2, 0x75, 0x8E, 0x66, 0xCF, 0x11)) return mime("video/x-ms-wmv", "wmv", FileType.CYMimeTypeFileTypeWmv);
        if (match(b, 0, 0x46, 0x4C, 0x56, 0x01)) return mime("video/x-flv", "flv", FileType.CYMimeTypeFileTypeFlv);
        if (match(b, 0, 0x00, 0x00, 0x01, 0xBA) || match(b, 0, 0x00, 0x00, 0x01, 0xB3)) return mime("video/mpeg", "mpg", FileType.CYMimeTypeFileTypeMpg);
        if (match(b, 0, 0x52, 0x49, 0x46, 0x46) && match(b, 8, 0x41, 0x56, 0x49)) return mime("video/x-msvideo", "avi", FileType.CYMimeTypeFileTypeAvi);
        if (match(b, 0, 0x52, 0x49, 0x46, 0x46) && match(b, 8, 0x57, 0x41, 0x56, 0x45)) return mime("audio/x-wav", "wav", FileType.CYMimeTypeFileTypeWav);
        if (match(b, 0, 0x49, 0x44, 0x33) || match(b, 0, 0xFF, 0xFB)) return mime("audio/mpeg", "mp3", FileType.CYMimeTypeFileTypeMp3);
        if (match(b, 0, 0x66, 0x4C, 0x61, 0x43)) return mime("audio/x-flac", "flac", FileType.CYMimeTypeFileTypeFlac);
        if (match(b, 0, 0x25, 0x50, 0x44, 0x46)) return mime("application/pdf", "pdf", FileType.CYMimeTypeFileTypePdf);
        if (match(b, 0, 0x00, 0x01, 0x00, 0x00, 0x00)) return mime("application/font-sfnt", "ttf", FileType.CYMimeTypeFileTypeTtf);
        if (match(b, 0, 0x4F, 0x54, 0x54, 0x4F, 0x00)) return mime("application/font-sfnt", "otf", FileType.CYMimeTypeFileTypeOtf);
        if (match(b, 0, 0x77, 0x4F, 0x46, 0x46)) return mime("application/font-woff", "woff", FileType.CYMimeTypeFileTypeWoff);
        if (match(b, 0, 0x77, 0x4F, 0x46, 0x32)) return mime("application/font-woff", "woff2", FileType.CYMimeTypeFileTypeWoff2);
        if (match(b, 0, 0x25, 0x21)) return mime("application/postscript", "ps", FileType.CYMimeTypeFileTypePs);
        if (match(b, 0, 0x38, 0x42, 0x50, 0x53)) return mime("image/vnd.adobe.photoshop", "psd", FileType.CYMimeTypeFileTypePsd);
        if (match(b, 0, 0x7B, 0x5C, 0x72, 0x74, 0x66)) return mime("text/rtf", "rtf", FileType.CYMimeTypeFileTypeRtf);
        if (match(b, 0, 0x1F, 0x8B, 0x08)) return mime("application/gzip", "gz", FileType.CYMimeTypeFileTypeGz);
        if (match(b, 0, 0x37, 0x7A, 0xBC, 0xAF, 0x27, 0x1C)) return mime("application/x-7z-compressed", "7z", FileType.CYMimeTypeFileTypeSevenZ);
        if (match(b, 257, 0x75, 0x73, 0x74, 0x61, 0x72)) return mime("application/x-tar", "tar", FileType.CYMimeTypeFileTypeTar);
        if (match(b, 0, 0x50, 0x4B, 0x03, 0x04)) return mime("application/zip", "zip", FileType.CYMimeTypeFileTypeZip);
        return null;
    }

    private byte[] readHeader() {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] buffer = new byte[HEADER_SIZE];
            int total = 0;
            int read;
            while (total < HEADER_SIZE && (read = in.read(buffer, total, HEADER_SIZE - total)) != -1) {
                total += read;
            }
            if (total == HEADER_SIZE) {
                return buffer;
            }
            byte[] header = new byte[total];
            System.arraycopy(buffer, 0, header, 0, total);
            return header;
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static boolean match(byte[] bytes, int offset, int... signature) {
        if (bytes.length < offset + signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if ((bytes[offset + i] & 0xFF) != signature[i]) {
                return false;
            }
        }
        return true;
    }

    private static MimeType mime(String mime, String ext, FileType type) {
        return new MimeType(mime, ext, type);
    }
}
