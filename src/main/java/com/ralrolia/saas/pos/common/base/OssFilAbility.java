package com.ralrolia.saas.pos.common.base;

/**
 * 文件操作抽象
 */
public interface OssFilAbility {
    /**
     * 是否支持OSS文件操作
     *
     * @return
     */
    boolean supportOssFile();

    /**
     * 获取ShopId
     *
     * @return
     */
    String getShopId();
}
