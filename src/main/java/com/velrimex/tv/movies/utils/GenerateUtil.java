/*
 * Builds request form data by encrypting params as JSON with a fresh random AES key. It wraps that
 * key with RSAUtil and stores both under "key" and "data".
 */
package com.velrimex.tv.movies.utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成工具
 */
public class GenerateUtil {

    private String aes;
    // 最终的HashMap 可以直接表单提交
    private HashMap<String, String> map;

    public GenerateUtil(Map<String, Object> params) {
        createKey(params);
    }

    /**
     * Only sets the AES key, so getFormData returns null after this constructor.
     */
    public GenerateUtil() {
        aes = AESUtil.generateDesKey();
    }

    // 生成key
    private void createKey(Map<String, Object> params) {
        aes = AESUtil.generateDesKey();
        String key = RSAUtil.encryptByPublicKey(aes);
        String param = AESUtil.encrypt(new Gson().toJson(params), aes);

        map = new HashMap<>();
        map.put("key", key);
        map.put("data", param);
    }

    public String getAes(){
        return aes;
    }
    public String getKey(){
        // Encrypts again on each call rather than reusing the value stored in the map.
        return RSAUtil.encryptByPublicKey(aes);
    }
    public HashMap<String, String> getFormData() {
        return map;
    }
}
