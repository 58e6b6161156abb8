package com.dalmelia.firstpage.utils;

import com.talrevia.data.utils.Base64;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

/**
 * AES/CBC: decryption without padding, encryption with PKCS5 padding.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0012\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\t\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J%\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J%\u0010\u0006\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u000bJ%\u0010\r\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\u000eJ%\u0010\r\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\u0007\u00a8\u0006\u0011", d2 = {"Lcom/dalmelia/firstpage/utils/AesUtils;", "", "", "ivBytes", "keyBytes", "bytes", "decrypt", "([B[B[B)[B", "", "iv", "key", "(Ljava/lang/String;Ljava/lang/String;[B)[B", "str", "encrypt", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)[B", "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
public final class AesUtils {
    @NotNull
    public static final AesUtils INSTANCE = new AesUtils();

    private AesUtils() {}

    @NotNull
    public final byte[] decrypt(@NotNull byte[] ivBytes, @NotNull byte[] keyBytes, @NotNull byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(ivBytes, "ivBytes");
            Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            byte[] result = cipher.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(result, "cipher.doFinal(bytes)");
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NotNull
    public final byte[] encrypt(@NotNull byte[] ivBytes, @NotNull byte[] keyBytes, @NotNull byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(ivBytes, "ivBytes");
        Intrinsics.checkNotNullParameter(keyBytes, "keyBytes");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
        byte[] result = cipher.doFinal(bytes);
        Intrinsics.checkNotNullExpressionValue(result, "cipher.doFinal(bytes)");
        return result;
    }

    @NotNull
    public final byte[] decrypt(@NotNull String iv, @NotNull String key, @NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        char[] ivChars = iv.toCharArray();
        Intrinsics.checkNotNullExpressionValue(ivChars, "(this as java.lang.String).toCharArray()");
        byte[] ivBytes = Base64.decode(ivChars);
        Intrinsics.checkNotNullExpressionValue(ivBytes, "Base64.decode(iv.toCharArray())");
        char[] keyChars = key.toCharArray();
        Intrinsics.checkNotNullExpressionValue(keyChars, "(this as java.lang.String).toCharArray()");
        byte[] keyBytes = Base64.decode(keyChars);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "Base64.decode(key.toCharArray())");
        return decrypt(ivBytes, keyBytes, bytes);
    }

    @NotNull
    public final byte[] encrypt(@NotNull String iv, @NotNull String key, @NotNull String str) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(str, "str");
        char[] ivChars = iv.toCharArray();
        Intrinsics.checkNotNullExpressionValue(ivChars, "(this as java.lang.String).toCharArray()");
        byte[] ivBytes = Base64.decode(ivChars);
        Intrinsics.checkNotNullExpressionValue(ivBytes, "Base64.decode(iv.toCharArray())");
        char[] keyChars = key.toCharArray();
        Intrinsics.checkNotNullExpressionValue(keyChars, "(this as java.lang.String).toCharArray()");
        byte[] keyBytes = Base64.decode(keyChars);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "Base64.decode(key.toCharArray())");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return encrypt(ivBytes, keyBytes, bytes);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
