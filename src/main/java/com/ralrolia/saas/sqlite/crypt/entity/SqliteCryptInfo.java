/*
 * Carries the key type label for an SQLite database together with its key, which is kept only in
 * encoded form: setDbKey encodes the key's UTF-8 bytes with Base64Util's encoder, and queryDbKey
 * decodes them back into a string.
 */
package com.ralrolia.saas.sqlite.crypt.entity;

import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

public class SqliteCryptInfo {

    /**
     * Stays null until setDbKey receives a non-blank key, and while it is null or empty queryDbKey
     * returns null.
     */
    private byte[] dbKeyBytes;

    /**
     * 密码类型：{@link SqliteCryptKeyType}
     */
    private String dbKeyType;

    public static SqliteCryptInfo ofNoKey() {
        SqliteCryptInfo dbCryptInfo = new SqliteCryptInfo();
        dbCryptInfo.setDbKeyType(SqliteCryptKeyType.NO_KEY.getType());
        return dbCryptInfo;
    }

    public String queryDbKey() {
        if (dbKeyBytes == null || dbKeyBytes.length == 0) {
            return null;
        }
        byte[] decode = Base64Util.getDecoder().decode(dbKeyBytes);
        return new String(decode, StandardCharsets.UTF_8);
    }

    public void setDbKey(String dbKey) {
        // Blank input is ignored, so any key set earlier stays in place.
        if (StringUtils.isBlank(dbKey)) {
            return;
        }
        this.dbKeyBytes = Base64Util.getEncoder().encode(dbKey.getBytes(StandardCharsets.UTF_8));
    }

    public String getDbKeyType() {
        return dbKeyType;
    }

    public void setDbKeyType(String dbKeyType) {
        this.dbKeyType = dbKeyType;
    }

}
