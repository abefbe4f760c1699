/*
 * String constants naming log fields in lower snake case, one per business, result, store, device
 * and version attribute.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

public class SunfireLogFiled {
    public static final String BIZ_ACTION = "biz_action";
    public static final String BIZ_CATEGORY = "biz_category";
    public static final String BIZ_GROUP = "biz_group";
    public static final String BIZ_PROPERTY = "biz_property";
    public static final String BIZ_EXTRA1 = "biz_extra1";
    public static final String BIZ_EXTRA2 = "biz_extra2";
    public static final String LOG_LEVEL = "log_level";

    /**
     * Most of these keys match properties of the log classes, such as STORE_ID for storeId;
     * CONTENT and TRACE_ID have no matching property in SunfireAllFiledLog.
     */
    public static final String STORE_ID = "store_id";
    public static final String STORE_SHOP_ID = "store_shop_id";
    public static final String CONTENT = "content";
    public static final String SERVICE_NAME = "service_name";
    public static final String STATUS = "status";
    public static final String TRACE_ID = "trace_id";
    public static final String RT = "rt";
    public static final String ERR_CODE = "err_code";
    public static final String ERR_MESSAGE = "err_message";

    /**
     * These eight keys line up with the context-derived fields that SunfireAllFiledLog fills: the
     * shop, brand, device and version identifiers and names.
     */
    public static final String SHOP_ID = "shop_id"; //门店id
    public static final String SHOP_NAME = "shop_name"; //门店名
    public static final String BRAND_ID = "brand_id";//品牌id
    public static final String BRAND_NAME = "brand_name";//品牌名
    public static final String DEVICE_ID = "device_id"; //设备id
    public static final String DEVICE_MODEL = "device_model"; //设备型号
    public static final String VERSION_CODE = "version_code";//版本号
    public static final String VERSION_NAME = "version_name";//版本名

}
