/*
 * Holds constants for the device cache: connection-pool sizes, timeouts and retry count for a tair
 * client, separators and name segments for building keys, and expiry periods. These are plain
 * static values with no behavior, read by other classes.
 */
package com.ralrolia.pos.client.consts;

/**
 * 缓存服务常量值.
 *
 */
public class CacheConstants {

    public final static String PREFIX = "alsc.pos.device.cache";

    /** tair连接池最大连接数 . */
    public final static int TAIR_MAX_TOTAL = 16;

    /** 连接池最大空闲数 . */
    public final static int TAIR_MAX_IDLE = 16;

    /** 最小空闲连接数 . */
    public final static int TAIR_MIN_IDLE = 8;

    /** 默认连接超时时间 (ms).  */
    public final static int DEFAULT_CONNECTION_TIMEOUT = 2000;

    /** 默认响应超时时间 (ms). */
    public final static int DEFAULT_SO_TIMEOUT = 1000;

    /** 默认重试次数. */
    public final static int DEFAULT_RETRY_TIMES = 2;

    public final static int ZERO_INT = 0;
    /**
     * redis的key 每个层级之间的分割字符
     **/
    public final static String SPLIT_XIAHUA = "_";

    /**
     * Alternative separators to the underscore above: colon and comma, for joining key levels or
     * values.
     */
    public final static String SPLIT_MAOHAO = ":";

    public final static String SPLIT_DOUHAO = ",";

    public final static String DEVICE_STATUS_NOTIFY = "DEVICE_STATUS_NOTIFY";

    public final static String MAIN_POS_DEVICE_CACHE_KEY = "MAIN_POS";

    public final static String RUN_STATUS_POS_DEVICE_CACHE_KEY = "RUN_STATUS";

    public static final String DEVICE_MODEL_ALIAS = "DEVICE_MODEL_ALIAS";

    public final static String POS_DEVICE_CACHE_KEY = "POS_DEVICE_CACHE_KEY";

    public final static String POS_DEVICE_TOKEN_CACHE_KEY = "POS_DEVICE_TOKEN_CACHE_KEY";

    public final static String ERP_PAD_NO_SEQ = "ERP_PAD_NO_SEQ";

    public final static String POS_DEVICE_CHANNEL_BRIDGE_KEY = "POS_DEVICE_CHANNEL_BRIDGE_KEY";

    public final static String POS_DEVICE_ACK_CACHE_KEY = "POS_DEVICE_ACK_CACHE_KEY";

    public final static String KM_DEVICE_CACHE_KEY = "KM_DEVICE_CACHE_KEY";

    public final static String MOBILE_DEVICE_CACHE_KEY = "MOBILE_DEVICE_CACHE_KEY";

    /**
     * Prefix with a trailing colon, so a segment can be appended directly.
     */
    public final static String TAIR_ALSC_POS_DEVICE_PREFIX = "TAIR:ALSC_POS_DEVICE:";

    public final static String DEVICE_INSTALL_CONFIG_CACHE_KEY = "DEVICE_INSTALL_CONFIG_CACHE_KEY";

    /**
     * 60 * 60 * 6 evaluates to 21600, which is six hours if read as seconds.
     */
    public final static int DEFAULT_EXPIRE_TIME = 60 * 60 * 6;

    /**
     * 60 * 60 * 12 evaluates to 43200, which is twelve hours if read as seconds.
     */
    public final static int SESSION_EXPIRE_TIME = 60 * 60 * 12;

    /**
     * 60 * 60 * 48 evaluates to 172800, which is two days if read as seconds.
     */
    public final static int RUN_STATUS_EXPIRE_TIME = 60 * 60 * 48;

    /**
     * Expected device id length of ten characters.
     */
    public final static int DEVICE_ID_LENGTH = 10;

    public final static String DEFAULT_INVAILID_DEVICE_KEY = "000000000";

    public final static String EMPTY_KEY = "E";


}
