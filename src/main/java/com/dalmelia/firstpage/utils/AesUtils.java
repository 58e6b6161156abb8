/*
 * Wraps the JDK's AES in CBC mode behind one shared instance. The byte-array overloads build a new
 * key spec, IV spec and Cipher on every call. The String overloads first Base64-decode the IV and
 * key, and for encryption UTF-8-encode the plaintext, then delegate to them. Encryption uses PKCS5
 * padding and decryption uses none. Decryption passes every failure through rethrow, so it has no
 * throws clause, while encryption declares the JCE exceptions.
 */
package com.dalmelia.firstpage.utils;

import com.talrevia.data.utils.Base64;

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
public final class AesUtils {
    /**
     * Sole instance. The methods are instance methods, so callers reach them through this field,
     * and the private constructor keeps it the only one.
     */
    @NotNull
    public static final AesUtils INSTANCE = new AesUtils();

    private AesUtils() {}

    /**
     * With NoPadding the input must be a whole number of 16-byte blocks (32 bytes works, 30 fails
     * in doFinal), and any padding inside the plaintext comes back as is. The IV must be 16 bytes
     * and the key 16, 24 or 32.
     */
    @NotNull
    public final byte[] decrypt(@NotNull byte[] ivBytes, @NotNull byte[] keyBytes, @NotNull byte[] bytes) {
        try {
            // These checks run inside the try, so a null argument's NullPointerException also
            // leaves through rethrow.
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
            // rethrow never returns. Writing it as a throw tells the compiler the method ends
            // here, and the original exception, such as InvalidKeyException, reaches the caller
            // without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * PKCS5 always adds 1 to 16 bytes, so the output is rounded up to the next multiple of 16: 20
     * bytes become 32, and exactly 16 bytes also become 32.
     */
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

    /**
     * The IV and key arrive as Base64 text and are decoded from char arrays (a 16-byte IV is 24
     * characters in standard Base64). The ciphertext stays raw bytes.
     */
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
        // Under UTF-8 the length depends on content ("é" is 2 bytes), so the padded size follows
        // the byte count, not the character count.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return encrypt(ivBytes, keyBytes, bytes);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown
        // untouched. Because T is inferred as RuntimeException, checked types need no declaration.
        throw (T) thrown;
    }
}
