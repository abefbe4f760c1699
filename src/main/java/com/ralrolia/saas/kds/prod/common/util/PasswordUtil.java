/*
 * Hashes a short staff password by appending the salt and taking the MD5 hex digest.
 */
package com.ralrolia.saas.kds.prod.common.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 员工短密码加密：md5Hex(明文 + salt)，与云端同步下来的密文比对
 */
public class PasswordUtil {

    public static String encrypt(String plainPassword, String salt) {
        return DigestUtils.md5Hex(plainPassword + salt);
    }
}
