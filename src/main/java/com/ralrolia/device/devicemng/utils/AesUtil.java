/*
 * Decrypts bytes with AES in ECB mode with PKCS5 padding, using the key string's UTF-8 bytes
 * directly as the key.
 */
package com.ralrolia.device.devicemng.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密设备管理下发的密文（AES/ECB/PKCS5Padding，密钥为key的UTF-8字节，须为16/24/32字节）
 */
public class AesUtil {

    private static final String ALGORITHM = "AES";

    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    public static byte[] decrypt(byte[] data, String key) throws Exception {
        // A new Cipher is created on each call because Cipher instances are not thread-safe.
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // A key whose UTF-8 length is not 16, 24 or 32 bytes makes init throw, and a wrong key
        // usually fails in doFinal on the padding check; all such errors propagate.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        return cipher.doFinal(data);
    }
}
