/*
 * Key names for the fields of a structured monitoring log entry: business action and category,
 * level, content, status, response time, error details, shop and brand data, and device and client
 * version. Several values are the same strings as in SlsLogField, such as biz_action, content,
 * trace_id and version_code, so entries built from either class share those keys. The level key
 * differs: "log_level" here, "level" there.
 */
package com.ralrolia.saas.pos.log.api.model;

/**
 * Holds only compile-time String constants, which Java copies into the classes that use them. If a
 * value changes, every user must be recompiled to see it.
 */
public class SunfireLogField {
    /**
     * 业务动作类型
     */
    public static final String BIZ_ACTION = "biz_action";
    /**
     * 应用分类
     */
    public static final String BIZ_CATEGORY = "biz_category";
    /**
     * 应用属性
     */
    public static final String BIZ_PROPERTY = "biz_property";
    /**
     * 应用附加字段1
     */
    public static final String BIZ_EXTRA1 = "biz_extra1";
    /**
     * 应用附加字段2
     */
    public static final String BIZ_EXTRA2 = "biz_extra2";
    /**
     * 日志级别
     */
    public static final String LOG_LEVEL = "log_level";
    /**
     * 商家ID
     */
    public static final String STORE_ID = "store_id";
    /**
     * 门店ID
     */
    public static final String STORE_SHOP_ID = "store_shop_id";
    /**
     * 日志内容
     */
    public static final String CONTENT = "content";
    /**
     * 服务名
     */
    public static final String SERVICE_NAME = "service_name";
    /**
     * 接口状态
     */
    public static final String STATUS = "status";
    /**
     * 链路traceId
     */
    public static final String TRACE_ID = "trace_id";
    /**
     * 接口响应时长,单位毫秒
     */
    public static final String RT = "rt";
    /**
     * 业务异常错误码
     */
    public static final String ERR_CODE = "err_code";
    /**
     * 业务异常错误信息
     */
    public static final String ERR_MESSAGE = "err_message";
    /**
     * 淘宝门店ID
     */
    public static final String SHOP_ID = "shop_id";
    /**
     * 门店名
     */
    public static final String SHOP_NAME = "shop_name";
    /**
     * 品牌ID
     */
    public static final String BRAND_ID = "brand_id";
    /**
     * 品牌名
     */
    public static final String BRAND_NAME = "brand_name";
    /**
     * device id
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * 设备型号
     */
    public static final String DEVICE_MODEL = "device_model";
    /**
     * 客户端版本号
     */
    public static final String VERSION_CODE = "version_code";
    /**
     * 客户端版本名称
     */
    public static final String VERSION_NAME = "version_name";
}
