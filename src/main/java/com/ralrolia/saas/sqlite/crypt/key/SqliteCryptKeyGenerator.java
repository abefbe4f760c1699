package com.ralrolia.saas.sqlite.crypt.key;

/**
 * Can be swapped through SqliteCryptKeyManager.setKeyGenerator. A null or blank key leaves
 * SqliteCryptInfo without a key.
 */
public interface SqliteCryptKeyGenerator {

    /**
     * 生成db密码
     * @param shopId 门店ID
     * @param version db密码的生成算法版本
     * @return 生成的db密码
     */
    String generateDbKey(String shopId, String version);

    /**
     * 判断是否支持加密功能
     * @return 是否支持
     */
    boolean isSupport();

}
