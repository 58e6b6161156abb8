package com.upyun.library;

import android.os.Build;

import com.upyun.library.bean.FileType;
import com.upyun.library.bean.MimeType;
import com.upyun.library.bean.SignatureReq;
import com.upyun.library.bean.SignatureRes;
import com.upyun.library.bean.SignatureUploadInfo;
import com.upyun.library.bean.UploadInfo;
import com.upyun.library.bean.UpyunSignature;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import k.b3.w.k0;
import k.h0;
import k.j3.c0;
import k.r2.f0;
import k.r2.x;
import k.r2.y;
import k.y2.p_2;
import k.y2.r_2;

import q.e.a.d_2;
import q.e.a.e_2;

@h0(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0019\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0018\u001a\u00020\u0017\u00a2\u0006\u0004\b\u001e\u0010\u001dJ\u0013\u0010\u0004\u001a\u00020\u0003*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0019\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\r\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ#\u0010\u0012\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00020\u000f\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\"\u0010\u0018\u001a\u00020\u00178\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001d\u00a8\u0006\u001f", d2 = {"Lcom/upyun/library/CySignature;", "", "Lcom/upyun/library/bean/UploadInfo;", "Lcom/upyun/library/bean/SignatureReq;", "toSignature", "(Lcom/upyun/library/bean/UploadInfo;)Lcom/upyun/library/bean/SignatureReq;", "", "bytes", "", "md5", "([B)Ljava/lang/String;", "path", "Lcom/upyun/library/bean/MimeType;", "getMimeType", "(Ljava/lang/String;)Lcom/upyun/library/bean/MimeType;", "", "uploadInfo", "Lcom/upyun/library/bean/SignatureUploadInfo;", "signatures", "(Ljava/util/List;)Ljava/util/List;", "", "hexDigits", "[C", "Lcom/upyun/library/Http;", "http", "Lcom/upyun/library/Http;", "getHttp", "()Lcom/upyun/library/Http;", "setHttp", "(Lcom/upyun/library/Http;)V", "<init>", "upyun_release"}, k = 1, mv = {1, 4, 2})
public final class CySignature {
    private final char[] hexDigits;
    @d_2
    private Http http;

    public CySignature(@d_2 Http http) {
        k0.p(http, "http");
        this.http = http;
        this.hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    private final MimeType getMimeType(String path) throws IOException {
        String ext = r_2.Y(new File(path));
        MimeType mimeType = new FileMimeType(path).getMimeType();
        if (mimeType == null) {
            File file = new File(path);
            String contentType;
            if (Build.VERSION.SDK_INT >= 26) {
                Path filePath = file.toPath();
                k0.o(filePath, "file.toPath()");
                contentType = Files.probeContentType(filePath);
            } else {
                URLConnection connection = file.toURI().toURL().openConnection();
                k0.o(connection, "file.toURI().toURL().openConnection()");
                contentType = connection.getContentType();
            }
            if (contentType != null) {
                FileType type;
                switch (contentType) {
                    case "image/jpeg":
                        type = FileType.CYMimeTypeFileTypeJpg;
                        break;
                    case "image/webp":
                        type = FileType.CYMimeTypeFileTypeWebp;
                        break;
                    case "image/gif":
                        type = FileType.CYMimeTypeFileTypeGif;
                        break;
                    case "image/png":
                        type = FileType.CYMimeTypeFileTypePng;
                        break;
                    default:
                        type = FileType.CYMimeTypeFileTypeText;
                        break;
                }
                return new MimeType(contentType, ext, type);
            }
        }
        if (mimeType == null) {
            mimeType = new MimeType("application", ext, FileType.CYMimeTypeFileTypeText);
        }
        return mimeType;
    }

    private final String md5(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(bytes);
        byte[] hash = digest.digest();
        char[] chars = new char[32];
        int index = 0;
        for (int i = 0; i <= 15; i++) {
            byte b = hash[i];
            char[] digits = this.hexDigits;
            chars[index++] = digits[b >>> 4 & 15];
            chars[index++] = digits[b & 15];
        }
        return new String(chars);
    }

    private final SignatureReq toSignature(UploadInfo uploadInfo) throws IOException, NoSuchAlgorithmException {
        String string2 = uploadInfo.getPath();
        k0.o(string2, "this.path");
        MimeType mimeType = this.getMimeType(string2);
        File file = new File(uploadInfo.getPath());
        String string3 = this.md5(p_2.v((File)file));
        String string4 = uploadInfo.getBusinessId() + "/" + string3 + "." + mimeType.getExt();
        String string5 = uploadInfo.getBusiness();
        string2 = mimeType.getMime();
        k0.o((Object)string2, "mimeType.mime");
        string2 = (String)f0.r2(c0.O4((CharSequence)string2, new String[]{"/"}, false, 0, 6, null));
        String string6 = uploadInfo.getPath();
        String string7 = mimeType.getMime();
        long l = file.length();
        return new SignatureReq(string5, string2, string4, string3, string6, string7, l, uploadInfo.getOriginPath());
    }

    @d_2
    public final Http getHttp() {
        return this.http;
    }

    public final void setHttp(@d_2 Http http) {
        k0.p(http, "<set-?>");
        this.http = http;
    }

    @e_2
    public final List<SignatureUploadInfo> signatures(@d_2 List<? extends UploadInfo> list) {
        try {
            k0.p(list, "uploadInfo");
            for (UploadInfo info : list) {
                if (info.getPath() == null || info.getBusiness() == null) {
                    throw new Throwable("\u7b7e\u540d\u9519\u8bef file is null");
                }
            }
            ArrayList requests = new ArrayList(y.Y((Iterable)list, (int)10));
            for (UploadInfo info : list) {
                requests.add(this.toSignature(info));
            }
            Http http = this.http;
            String token = ((UploadInfo)f0.o2(list)).getToken();
            k0.o((Object)token, "uploadInfo.first().token");
            Http.MutableRes res = http.sigtures(requests, token);
            if (res.getErrorCode() != 200) {
                String message = "\u7b7e\u540d\u9519\u8bef code = " + res.getErrorCode();
                throw new CyUpload.SignatureException(res.getErrorCode(), list, message);
            }
            SignatureRes signatureRes = (SignatureRes)res.getRes();
            Iterable signatures = signatureRes != null ? signatureRes.getSignatures() : null;
            if (signatures == null) {
                return null;
            }
            ArrayList<SignatureUploadInfo> result = new ArrayList<>(y.Y(signatures, (int)10));
            int index = 0;
            for (Object item : signatures) {
                int next = index + 1;
                if (index < 0) {
                    x.W();
                }
                UpyunSignature upyunSignature = (UpyunSignature)item;
                SignatureReq req = (SignatureReq)requests.get(index);
                k0.o(upyunSignature, "upyunSignature");
                result.add(new SignatureUploadInfo(upyunSignature.getDate(), upyunSignature.getSignature(), req.getMd5(), req.getLocalPath(), req.getMediaType(), upyunSignature.getBucket(), upyunSignature.getPath(), upyunSignature.getHost(), req.getFileLength(), req.getOriginPath()));
                index = next;
            }
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
