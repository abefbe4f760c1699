/*
 * Shared string keys and symbols for building text and for reading request fields such as action,
 * header, body, env, token, shop, order and device identifiers. Being interface fields, all of
 * them are implicitly public static final. Most are String, but FALSE is a boxed Boolean and
 * ORDER_LENGTH is a boxed Integer.
 */
package com.ralrolia.saas.pos.common.constants;

/**
 * 描述 :公共的常量
 */
public interface CommonConstants {

    /**
     * Single-character separators and symbols used when joining or splitting strings.
     */
    String POINT = ".";
    String CROSS_BAR = "-";
    String UNDER_LINE = "_";
    String SEGMENTING_LINE = "/";
    String BLANK = "";
    String COLON = ":";
    String SEMICOLON = ";";
    /**
     * A boxed Boolean, so comparing it by reference instead of with equals depends on Boolean
     * caching.
     */
    Boolean FALSE = false;
    String TRUE_LOWERCASE = "true";
    String VAL_T = "t";
    /**
     * The ideographic enumeration comma, for joining items in Chinese text.
     */
    String DAWN = "、";
    String MIDDLE_LINE = "|";
    String COMMA = ",";
    /**
     * A typed null String constant, distinct from BLANK.
     */
    String NULL = null;
    String PLUS = "+";
    /**
     * The multiplication sign is the lowercase letter x, not a special character.
     */
    String MULTIPLY = "x";
    String MS = "ms";
    String BLANK_SPACE = " ";

    /**
     * 默认的分隔符
     */
    String DEFAULT_DELIMITER = "︴";

    /**
     * 数字1
     */
    String ONE = "1";

    /**
     * 数字2
     */
    String TWO = "2";

    /**
     * 数字0
     */
    String ZERO = "0";

    /**
     * eagleEye traceId
     */
    String TRACE_ID = "EAGLEEYE_TRACE_ID";

    /**
     * request for trace_id
     */
    String REQUEST_TRACE_ID = "traceId";

    /**
     * 参数request的action字段
     */
    String ACTION = "action";

    /**
     * 参数request的header字段
     */
    String HEADER = "header";

    /**
     * 参数request的body字段
     */
    String BODY = "body";

    /**
     * 参数request的env字段
     */
    String ENV = "env";

    /**
     * 获取format字段
     */
    String FORMAT = "format";

    /**
     * 请求头token
     */
    String TOKEN = "token";
    /**
     * 排序的参数
     */
    String ORDER_FIELD = "orderField";

    /**
     * 业态标识，
     */
    String BUSINESS_FORMAT = "businessFormat";

    /**
     * 网络渠道
     */
    String NET_CHANNEL = "netChannel";

    /**
     * 设备id
     */
    String DEVICE_ID = "deviceId";

    /**
     * 设备名称
     */
    String DEVICE_NAME = "deviceName";

    /**
     * ky_shopId
     */
    String KRY_SHOP_ID = "kryShopId";

    /**
     * shopId
     */
    String SHOP_ID = "shopId";

    /**
     * orderId
     */
    String ORDER_ID = "orderId";

    /**
     * orderId length 32
     */
    Integer ORDER_LENGTH = 32;

    /**
     * brandId
     */
    String BRAND_ID = "brandId";

    /**
     * enterpriseId
     */
    String ENTERPRISE_ID = "enterpriseId";

    /**
     * user info
     */
    String USER_INFO = "userInfo";

    /**
     * 账号
     */
    String AUTH_INFO = "authInfo";

    /**
     * request id
     */
    String REQUEST_ID = "requestId";

    /**
     * request source
     */
    String REQUEST_SOURCE = "requestSource";

    /**
     * op app id
     */
    String OPEN_PLATFORM_APP_ID = "opAppId";

    /**
     * op app name
     */
    String OPEN_PLATFORM_APP_NAME = "opAppName";

    /**
     * request origin
     */
    String REQUEST_ORIGIN = "requestOrigin";

    /**
     * app version
     */
    String APP_VERSION = "appVersion";
    /**
     * biz app version
     */
    String BIZ_APP_VERSION = "bizAppVersion";

    /**
     * Key telling which local server version a client device uses.
     */
    String CLIENT_DEVICE_USE_LS_VERSION = "clientDeviceUseLsVersion";

    /**
     * skip multiple version check
     */
    String SKIP_MULTIPLE_VERSION_CHECK = "skipMultipleVersionCheck";

    /**
     * auth
     */
    String AUTH_WAY = "authWay";

    /**
     * business category
     */
    String BUSINESS_CATEGORY = "businessCategory";

    /**
     * oss文件路径
     */
    String CONTENT_DATA_OSS_FILE_FILE_PATH_TAG = "dataOssFilePath";

    /**
     * skip other wired device
     */
    String USE_MAIN_DEVICE = "useMainDevice";

    /**
     * Key for skipping session validation.
     */
    String SKIP_SESSION_VALID = "skipSession";

    /**
     * Key for the operating user.
     */
    String OPERATE_USER = "operateUser";
}
