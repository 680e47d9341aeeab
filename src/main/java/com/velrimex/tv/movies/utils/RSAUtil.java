/*
 * Encrypts a string for the server with RSA under the embedded key and returns the cipher text as
 * Base64 without line breaks.
 */
package com.velrimex.tv.movies.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密（服务器公钥）
 */
public class RSAUtil {

    /**
     * PKCS#1 v1.5 padding caps the plaintext at the key's byte length minus 11, so longer UTF-8
     * content makes doFinal throw.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 of an X.509 SubjectPublicKeyInfo, the form X509EncodedKeySpec decodes.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1wLmSZQukgdtWwUfDidic75C09nt2Jd465Zn1UGM6xlX53KRdRLNv9/sPufKYpgT6Jz7GBpnjDDXZG3Zi7A5N0ZeT1D9WOp+2pwjo9N1Ppr/jMzX6k8hPgEncHFCG2ynub7YK8eJxVyx+D8oqTH393UMEUlilnwWGQP5AUgZG95OXj4bDDvEtjOuRoQ7ITaLbRyS1jTw0+3WOyegl7bEXZDzusmyPzXOlRHFsDvyU1S27QtJoHbPh0oCdtZL/h31Mew/w1wHyGLnsbzkAiVzuxsKTIuW3L6LjEjXpx3V1kIWRQmp74m1mTMH5sqE+3VlTY1lu/RBjt/ax02LkMDcuwIDAQAB";

    // 公钥加密，返回 base64 字符串
    public static String encryptByPublicKey(String content) {
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, from key decoding to oversize input, is printed and turns into a null
            // result, which callers must handle.
            e.printStackTrace();
        }
        return null;
    }
}
