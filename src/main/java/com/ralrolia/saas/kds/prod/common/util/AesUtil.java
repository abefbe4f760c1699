/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode, producing or accepting Base64 text.
 * Both public methods derive the key from salt and passphrase through generateKey, then pass it
 * with the IV string to doFinal. Any failure along the way is swallowed and reported as a null
 * return. Encrypt and decrypt must be given the same salt, passphrase and IV to round-trip.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

/**
 * 类名称：AesUtil
 * 用途：AES加解密
 */
public class AesUtil {

    //算法名称
    private static final String ALGORITHM = "AES";
    //算法名称/加密模式/填充方式
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    //编码格式
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * AES的加密
     *
     * @param salt           盐
     * @param passphrase     密钥
     * @param ivPhrase       偏移量
     * @param data           被加密的原数据
     * @return 返回加密后的字符串
     */
    public static String encrypt(String salt, String passphrase, String ivPhrase, String data) {
        // Every Throwable, including one caused by a null argument, is caught, so callers must
        // check for null rather than expect an exception.
        try {
            SecretKey secretKey = generateKey(salt, passphrase);
            byte[] encorded = doFinal(Cipher.ENCRYPT_MODE, secretKey, ivPhrase, data.getBytes(CHARSET));
            return Base64Util.getEncoder().encodeToString(encorded);
        } catch (Throwable t) {
        }
        return null;

    }

    /**
     * 解密
     *
     * @param salt           盐
     * @param passphrase     密钥
     * @param ivPhrase    偏移量
     * @param data           被解密的原数据
     * @return 返回解密后的字符串
     */
    public static String decrypt(String salt, String passphrase, String ivPhrase, String data) {
        try {
            // Base64 is decoded before key derivation, so malformed input also ends in a null
            // return.
            byte[] depCode = Base64Util.getDecoder().decode(data);
            SecretKey secretKey = generateKey(salt, passphrase);
            byte[] decorded = doFinal(Cipher.DECRYPT_MODE, secretKey, ivPhrase, depCode);
            return new String(decorded, CHARSET);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * 加密解密
     *
     * @param opMode 操作模式
     * @param key    密钥
     * @param ivPhrase 偏移量
     * @param data   被操作数据
     */
    @SneakyThrows
    private static byte[] doFinal(int opMode, SecretKey key, String ivPhrase, byte[] data) {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // The IV is the UTF-8 bytes of ivPhrase, and AES-CBC requires exactly 16 bytes. For
        // example, a 16-character ASCII phrase works, but multibyte characters add extra bytes and
        // make init throw.
        cipher.init(opMode, key, new IvParameterSpec(ivPhrase.getBytes(CHARSET)));
        return cipher.doFinal(data);
    }

    /**
     * 生成密钥
     *
     * @param salt           盐
     * @param passphrase     密钥
     */
    private static SecretKey generateKey(String salt, String passphrase) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // One iteration and a 128-bit length yield a 16-byte AES-128 key. Changing either value
        // produces a different key, and data encrypted earlier can no longer be decrypted.
        KeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt.getBytes(CHARSET), 1, 128);
        SecretKey secretKey = factory.generateSecret(keySpec);
        byte[] keyBytes = secretKey.getEncoded();
        // The derived bytes are rewrapped under the algorithm name AES so the cipher receives a
        // key of its own algorithm.
        return new SecretKeySpec(keyBytes, ALGORITHM);
    }

}
