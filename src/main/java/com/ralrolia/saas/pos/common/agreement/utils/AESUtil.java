/*
 * Symmetric string encryption helper. encrypt turns UTF-8 text into AES/CBC/PKCS5Padding
 * ciphertext and Base64-encodes it, and decrypt undoes these steps in reverse order. Both methods
 * build a fresh Cipher on each call from the same constant initialisation vector and the caller's
 * key. Output from encrypt can therefore be read back by decrypt only with the same key.
 */
package com.ralrolia.saas.pos.common.agreement.utils;

import com.ralrolia.saas.pos.common.agreement.base64.BASE64Decoder;
import com.ralrolia.saas.pos.common.agreement.base64.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {


	//偏移量，以满足CBC加密模式的需要
	public static final String VIPARA = "9983678969321990";

	/**
	 * 密钥算法
	 */
	private static final String KEY_ALGORITHM = "AES";

	/**
	 * 默认的加密算法
	 */
	private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

	public static final String SIGN_ALGORITHMS = "SHA1PRNG";

	private static final String ENCODING = "UTF-8";

	/**
	 * 加密，返回Base64编码的密文
	 */
	public static String encrypt(String content, String key) {
		try {
			IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
			// The key string's bytes become the AES key as they are, so they must number 16, 24 or
			// 32; any other length makes init fail.
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
			Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, zeroIv);
			byte[] result = cipher.doFinal(content.getBytes("utf-8"));
			return  new BASE64Encoder().encode(result);
		} catch (Exception ex) {
			// Every failure, such as a bad key length, is rethrown as an unchecked exception with
			// the cause kept.
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}

	/**
	 * 解密
	 *
	 * @param content 密文
	 */
	public static String decrypt(String content, String key) {
		try {
			IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
			Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, zeroIv);
			// The Base64 text is decoded before decryption. A malformed input, or bad padding from
			// a wrong key, ends in IllegalStateException.
			byte[] originByte = new BASE64Decoder().decodeBuffer(content);
			byte[] result =cipher.doFinal(originByte);
			return new String(result, "utf-8");
		} catch (Exception ex) {
			throw new IllegalStateException(ex.getMessage(), ex);
		}
	}


}
