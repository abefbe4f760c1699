/*
 * Public string constants whose values equal their field names; the fields are static but not
 * final, so any code can reassign them.
 */
package com.ralrolia.saas.pos.common.utils;

public class LoggerConstants {

    public static String FACADE_LOG = "FACADE_LOG";

    public static String SUNFIRE_LOG = "SUNFIRE_LOG";

    public static String BASE_LOG = "BASE_LOG";

    public static String GOODS_LOG = "GOODS_LOG";

    public static String ORDER_LOG = "ORDER_LOG";

    public static String PUSH_LOG = "PUSH_LOG";

    /**
     * 业务日志统计
     */
    public static String SERVICE_DETAIL_LOG = "SERVICE_DETAIL_LOG";

}
