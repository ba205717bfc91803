/*
 * Encrypts text with triple DES and returns the result as a single line of Base64.
 */
package com.selmelor.ttppl3d.SDK;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Des3Util {
    // 3DES加密，密钥补足或截为24字节，结果为Base64
    public static String encrypt(String data, String key) {
        try {
            // Arrays.copyOf pads with zero bytes or cuts off the extra bytes, so a 10-byte key
            // gains 14 zeros and a 30-byte key loses its last 6.
            byte[] key24 = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
            // ECB with PKCS5 padding rounds the output up to whole 8-byte blocks, so 5 bytes of
            // input give 8 bytes and 8 bytes give 16.
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key24, "DESede"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
