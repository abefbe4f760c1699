/*
 * Lists the SQLite key types, each with a type string that SqliteCryptKeyManager passes to the key
 * generator as the version and compares when checking for the latest type.
 */
package com.ralrolia.saas.sqlite.crypt.key;

/**
 * 密钥类型
 **/
public enum SqliteCryptKeyType {

    NO_KEY("NO_KEY", "无密码"),
    DEFAULT_KEY_V1("DEFAULT_KEY_V1", "默认版本的密码V1"),
    ;

    private final String type;

    private final String desc;

    SqliteCryptKeyType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns null for a null or unknown string, because the match is exact and case-sensitive.
     */
    public static SqliteCryptKeyType of(String keyType) {
        SqliteCryptKeyType[] values = SqliteCryptKeyType.values();

        for (SqliteCryptKeyType value : values) {
            if (value.getType().equals(keyType)) {
                return value;
            }
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
