/*
 * Builds SqliteCryptInfo objects by pairing a key type with a key from a replaceable static
 * generator, using the shop ID from the current server context. Every getCryptInfo call asks the
 * generator again, and nothing is cached. DEFAULT_KEY_V1 serves as both the latest type and the
 * default type.
 */
package com.ralrolia.saas.sqlite.crypt.key;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 密码管理
 **/
public class SqliteCryptKeyManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * This generator is shared by all callers, and setKeyGenerator swaps it for every later call,
     * for example to supply test keys.
     */
    private static SqliteCryptKeyGenerator keyGenerator = new DefaultSqliteCryptKeyGenerator();

    public static void setKeyGenerator(SqliteCryptKeyGenerator generator) {
        keyGenerator = generator;
    }

    /**
     * 获取系统中最新的Sqlite加密类型
     *
     * @return 最新的Sqlite加密类型信息
     */
    public static SqliteCryptInfo getSystemLatestCryptInfo() {
        return getCryptInfo(getSystemLatestCryptKeyType());
    }

    private static SqliteCryptKeyType getSystemLatestCryptKeyType() {
        return SqliteCryptKeyType.DEFAULT_KEY_V1;
    }

    public static SqliteCryptInfo getSystemDefaultCryptInfo() {
        return getCryptInfo(SqliteCryptKeyType.DEFAULT_KEY_V1);
    }

    public static List<SqliteCryptInfo> getAllCryptInfos() {
        return Lists.newArrayList(
                getCryptInfo(SqliteCryptKeyType.DEFAULT_KEY_V1)
        );
    }

    public static boolean isSystemLatestCryptKey(String keyType) {
        SqliteCryptKeyType systemLatestCryptKeyType = getSystemLatestCryptKeyType();
        // StringUtils.equals is null-safe, so a null keyType gives false rather than an exception.
        return StringUtils.equals(systemLatestCryptKeyType.getType(), keyType);
    }

    /**
     * keyType must not be null. For DEFAULT_KEY_V1 the generator receives (shopId,
     * "DEFAULT_KEY_V1"). If it returns null because encryption is unsupported, setDbKey stores no
     * key, so the result still names DEFAULT_KEY_V1 but queryDbKey returns null.
     */
    public static SqliteCryptInfo getCryptInfo(SqliteCryptKeyType keyType) {
        SqliteCryptInfo dbCryptInfo = new SqliteCryptInfo();
        dbCryptInfo.setDbKeyType(keyType.getType());
        dbCryptInfo.setDbKey(getKey(keyType));

        return dbCryptInfo;
    }

    private static String getKey(SqliteCryptKeyType keyType) {
        if (keyType == SqliteCryptKeyType.NO_KEY) {
            return null;
        }

        return keyGenerator.generateDbKey(getShopId(), keyType.getType());
    }

    private static String getShopId() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Without a server context, the generator receives a null shop ID.
        if (context != null) {
            return context.getShopId();
        }
        return null;
    }

}
