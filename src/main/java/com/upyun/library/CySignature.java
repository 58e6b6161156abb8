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

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0019\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0018\u001a\u00020\u0017\u00a2\u0006\u0004\b\u001e\u0010\u001dJ\u0013\u0010\u0004\u001a\u00020\u0003*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0019\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\r\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ#\u0010\u0012\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00020\u000f\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0015\u001a\u00020\u00148\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\"\u0010\u0018\u001a\u00020\u00178\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001d\u00a8\u0006\u001f", d2 = {"Lcom/upyun/library/CySignature;", "", "Lcom/upyun/library/bean/UploadInfo;", "Lcom/upyun/library/bean/SignatureReq;", "toSignature", "(Lcom/upyun/library/bean/UploadInfo;)Lcom/upyun/library/bean/SignatureReq;", "", "bytes", "", "md5", "([B)Ljava/lang/String;", "path", "Lcom/upyun/library/bean/MimeType;", "getMimeType", "(Ljava/lang/String;)Lcom/upyun/library/bean/MimeType;", "", "uploadInfo", "Lcom/upyun/library/bean/SignatureUploadInfo;", "signatures", "(Ljava/util/List;)Ljava/util/List;", "", "hexDigits", "[C", "Lcom/upyun/library/Http;", "http", "Lcom/upyun/library/Http;", "getHttp", "()Lcom/upyun/library/Http;", "setHttp", "(Lcom/upyun/library/Http;)V", "<init>", "upyun_release"}, k = 1, mv = {1, 4, 2})
public final class CySignature {
    private final char[] hexDigits;
    @NotNull
    private Http http;

    public CySignature(@NotNull Http http) {
        Intrinsics.checkNotNullParameter(http, "http");
        this.http = http;
        this.hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    private final MimeType getMimeType(String path) throws IOException {
        String ext = FilesKt.getExtension(new File(path));
        MimeType mimeType = new FileMimeType(path).getMimeType();
        if (mimeType == null) {
            File file = new File(path);
            String contentType;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Path filePath = file.toPath();
                Intrinsics.checkNotNullExpressionValue(filePath, "file.toPath()");
                contentType = Files.probeContentType(filePath);
            } else {
                URLConnection connection = file.toURI().toURL().openConnection();
                Intrinsics.checkNotNullExpressionValue(connection, "file.toURI().toURL().openConnection()");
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
        Intrinsics.checkNotNullExpressionValue(string2, "this.path");
        MimeType mimeType = this.getMimeType(string2);
        File file = new File(uploadInfo.getPath());
        String md5 = this.md5(FilesKt.readBytes(file));
        String savePath = uploadInfo.getBusinessId() + "/" + md5 + "." + mimeType.getExt();
        String business = uploadInfo.getBusiness();
        string2 = mimeType.getMime();
        Intrinsics.checkNotNullExpressionValue(string2, "mimeType.mime");
        string2 = (String)CollectionsKt.firstOrNull(StringsKt.split(string2, new String[]{"/"}, false, 0));
        String localPath = uploadInfo.getPath();
        String mime = mimeType.getMime();
        long fileLength = file.length();
        return new SignatureReq(business, string2, savePath, md5, localPath, mime, fileLength, uploadInfo.getOriginPath());
    }

    @NotNull
    public final Http getHttp() {
        return this.http;
    }

    public final void setHttp(@NotNull Http http) {
        Intrinsics.checkNotNullParameter(http, "<set-?>");
        this.http = http;
    }

    @Nullable
    public final List<SignatureUploadInfo> signatures(@NotNull List<? extends UploadInfo> list) {
        try {
            Intrinsics.checkNotNullParameter(list, "uploadInfo");
            for (UploadInfo info : list) {
                if (info.getPath() == null || info.getBusiness() == null) {
                    throw new Throwable("\u7b7e\u540d\u9519\u8bef file is null");
                }
            }
            ArrayList requests = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UploadInfo info : list) {
                requests.add(this.toSignature(info));
            }
            Http http = this.http;
            String token = ((UploadInfo)CollectionsKt.first(list)).getToken();
            Intrinsics.checkNotNullExpressionValue(token, "uploadInfo.first().token");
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
            ArrayList<SignatureUploadInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(signatures, 10));
            int index = 0;
            for (Object item : signatures) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                UpyunSignature upyunSignature = (UpyunSignature)item;
                SignatureReq req = (SignatureReq)requests.get(index);
                Intrinsics.checkNotNullExpressionValue(upyunSignature, "upyunSignature");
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
