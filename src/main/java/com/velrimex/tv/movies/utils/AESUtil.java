/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a fixed IV and a
 * caller-supplied key. The ciphertext is Base64-encoded so it travels as text. generateDesKey
 * makes the random 16-character key that encrypt and decrypt expect, and both sides must use the
 * same key and IV. Each cipher method prints any exception and returns null instead of throwing.
 */
package com.velrimex.tv.movies.utils;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    private static final String IV_STRING = "IV_PLACEHOLDER16";
    /**
     * Used both as the IV length in bytes and as the generated key length, so generated keys give
     * AES-128.
     */
    private static final int OFFSET = 16;

    private static final SecureRandom RANDOM = new SecureRandom();


    // 加密
    public static String encrypt(String content, String key) {
        try {
            // The string's bytes become the AES key directly. If they are not 16, 24 or 32 bytes
            // long, init throws and null is returned.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);

            // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
            IvParameterSpec iv = new IvParameterSpec(IV_STRING.getBytes(), 0, OFFSET);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // 加密
            byte[] encryptedBytes = cipher.doFinal(byteContent);


            // 同样对加密后数据进行 base64 编码
            BASE64Encoder base64Encoder = new BASE64Encoder();
            return base64Encoder.encode(encryptedBytes);//返回base64字符串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 生成key
    public static String generateDesKey(){
        StringBuilder stringBuilder = new StringBuilder();

        int i = 0;

        for (int j = 0; j < OFFSET; j++){

            int index = RANDOM.nextInt(34);

            char c = "1234567890abcdefghijkmnpqrstuvwxyz".charAt(index);

            if (c >= '0' && c <= '9'){
                i++;
            }
            stringBuilder.append("1234567890abcdefghijkmnpqrstuvwxyz".charAt(index));
        }

        // A key with fewer than two digits among its 16 characters is discarded and the method
        // recurses. For example, a draw with one digit is thrown away.
        if (i >= 2){
            return stringBuilder.toString();
        }
        return generateDesKey();
    }

    // 解密
    public static String decrypt(String content, String key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);

            // 同样使用CBC模式，需要一个向量iv，可增加加密算法的强度
            IvParameterSpec iv = new IvParameterSpec(IV_STRING.getBytes(), 0, OFFSET);

            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 将加密并编码后得字符串解码为byte数组
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            BASE64Decoder base64Decoder = new BASE64Decoder();
            // Malformed Base64 or a wrong key makes this call or doFinal throw, which ends in
            // null.
            byte[] encryptedBytes = base64Decoder.decodeBuffer(content);
            // 解密
            byte[] decryptBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
