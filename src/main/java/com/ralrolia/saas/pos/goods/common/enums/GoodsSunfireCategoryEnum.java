/*
 * Lists the categories used when reporting goods monitoring events, such as stock uploads, cache
 * and file sync, sync down, and data checks. Each constant's code is exactly its own constant
 * name, so renaming a constant means changing its code string to match. No lookup by code is
 * defined here.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 菜品监控信息上报类型枚举
 */
public enum GoodsSunfireCategoryEnum {
    /**
     * 沽清上翻
     */
    STOCK_UPLOAD("STOCK_UPLOAD", "沽清上翻"),
    /**
     * 沽清操作记录上翻
     */
    STOCK_OPERATE_RECORD_UPLOAD("STOCK_OPERATE_RECORD_UPLOAD", "沽清操作记录上翻"),
    /**
     * 缓存初始化
     */
    GOODS_AND_STOCK_INIT_CACHE("GOODS_AND_STOCK_INIT_CACHE", "缓存初始化"),
    /**
     * 同步下行
     */
    GOODS_SYNC_DOWN("GOODS_SYNC_DOWN", "同步下行"),
    /**
     * 商品属性校验
     */
    GOODS_PROPERTY_CHECK("GOODS_PROPERTY_CHECK", "商品属性校验"),
    /**
     * 沽清属性校验
     */
    STOCK_PROPERTY_CHECK("STOCK_PROPERTY_CHECK", "沽清属性校验"),
    /**
     * 批量沽清
     */
    BATCH_STOCK("BATCH_STOCK", "批量沽清"),
    /**
     * 系统时间校验
     */
    SYSTEM_TIME_CHECK("SYSTEM_TIME_CHECK", "系统时间校验"),

    /**
     * 查询无效菜品
     */
    QUERY_INVALID_DISH("QUERY_INVALID_DISH", "查询无效菜品"),

    /**
     * 文件同步缓存
     */
    FILE_SYNC_CACHE("FILE_SYNC_CACHE", "文件缓存"),

    /**
     * 文件同步入库
     */
    FILE_SYNC_DB("FILE_SYNC_DB", "文件同步DB"),

    /**
     * 菜品重复校验
     */
    DUPLICATE_CHECK("DUPLICATE_CHECK", "重复数据校验"),

    /**
     * 菜品空数据校验
     */
    EMPTY_DATA_CHECK("EMPTY_DATA_CHECK", "空数据校验"),

    /**
     * 供应链菜品同步
     */
    SUPPLY_SYNC_DOWN("SUPPLY_SYNC_DOWN", "供应链同步下行"),
    /**
     * The semicolon after the trailing comma closes the list. Add new categories above it.
     */
    ;

    /**
     * This is the string reported for the category, and it equals name() for every constant.
     */
    private final String code;
    private final String desc;

    GoodsSunfireCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
