/*
 * String keys for the fields of an SLS log entry. Most values are the same strings as in
 * SunfireLogField, but the level key is "level" here and "log_level" there.
 */
package com.ralrolia.saas.pos.log.api.model;

public class SlsLogField {

    public static final String CONTENT = "content";
    public static final String TRACE_ID = "trace_id";
    public static final String DEVICE_ID = "device_id";
    /**
     * 商家ID
     */

    public static final String STORE_ID = "store_id";
    public static final String TENANT_ID = "tenant_id";
    /**
     * The constant is named VERSION but holds "version_code", the same string as
     * SunfireLogField.VERSION_CODE.
     */
    public static final String VERSION = "version_code";
    /**
     * 业务属性
     */
    public static final String BIZ_PROPERTY = "biz_property";
    public static final String BIZ_ACTION = "biz_action";
    public static final String SERVICE_NAME = "service_name";
    public static final String LEVEL = "level";

}
