/*
 * Holds the KDS cache key prefix and separator and builds a shop-scoped key from them.
 */
package com.ralrolia.saas.pos.kitchen.access.common.utils;

public class Constants {

    /**
     * kds 缓存key前缀
     */
    public static final String CACHE_MASTER_KDS = "CACHE_MASTER_KDS";

    /**
     * 下划线分割
     */
    public static final String DIVIDE_UNDER_LINE = "_";

    /**
     * 拼装商户ID的缓存key
     *
     * @param shopId kpos 商户ID
     * @return 缓存key
     */
    public static String getMasterCacheKey(String shopId) {
        // Joins the prefix, an underscore and the shop id, so shopId "123" gives
        // CACHE_MASTER_KDS_123; a null shopId is appended as the text "null".
        StringBuffer key = new StringBuffer(Constants.CACHE_MASTER_KDS);
        key.append(Constants.DIVIDE_UNDER_LINE);
        key.append(shopId);
        return key.toString();
    }

}
