/*
 * Encrypts a string with AES in CBC mode using a fixed key and returns the ciphertext as Base64.
 */
package com.pelnelix.electricguard.utils;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * AES/CBC 加密，明文以零字节补齐到 16 字节的整数倍，结果做 Base64 编码
     */
    public static String aesEncrypt(String str) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding"); // 算法/模式/补码方式,后面是填充方式
        byte[] bytes = "REPLACE_WITH_KEY".getBytes("UTF-8");
        Key sKeySpec = new SecretKeySpec(bytes, "AES"); // 根据密匙（字节转字符串）和算法获取密匙
        IvParameterSpec iv = new IvParameterSpec(bytes);
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, iv); // 初始化密码模式ENCRYPT_MODE和密匙
        byte[] bytes2 = str.getBytes("UTF-8");
        int size = bytes2.length;
        // Pads with zero bytes up to the next multiple of 16, because NoPadding rejects partial
        // blocks: 20 bytes gives i = 4 and a 32-byte buffer, while 32 bytes stays 32.
        int i = size % 16;
        byte[] bytes1;
        if (i != 0) {
            bytes1 = new byte[size + (16 - i)];
        } else {
            bytes1 = new byte[size];
        }
        System.arraycopy(bytes2, 0, bytes1, 0, bytes2.length);
        byte[] encrypted1 = cipher.doFinal(bytes1); // 加密字节
        // Base64.DEFAULT inserts line breaks, including a trailing newline, so the result is not a
        // single-line string.
        return Base64.encodeToString(encrypted1, Base64.DEFAULT);
    }
}
