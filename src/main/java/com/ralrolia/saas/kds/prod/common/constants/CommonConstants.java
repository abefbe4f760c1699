/*
 * Shared constants: separators and punctuation, flag strings, request and order key names, paging
 * bounds and a placeholder key. Interface fields are implicitly public static final, so callers
 * read them directly without an instance.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface CommonConstants {

    String POINT = ".";

    String CROSS_BAR = "-";

    String UNDER_LINE = "_";

    String SEGMENTING_LINE = "/";

    String BLANK = "";

    String COLON = ":";

    String SEMICOLON = ";";

    Boolean FALSE = false;
    String TRUE_LOWERCASE = "true";

    /**
     * 批量操作-不存在的结果
     */
    String VAL_T = "t";

    String DAWN = "、";

    String MIDDLE_LINE = "|";

    String COMMA = ",";

    /**
     * A typed String null, usable where a String-typed null must be passed, for example to choose
     * between method overloads.
     */
    String NULL = null;

    String PLUS = "+";

    String MULTIPLY = "x";

    String MS = "ms";

    String BLANK_SPACE = " ";

    String DEFAULT_DELIMITER = "︴";

    String ONE = "1";

    String ZERO = "0";

    String TRACE_ID = "EAGLEEYE_TRACE_ID";

    String URL = "url";

    String PRE_GETTER = "get";

    int BATCH_COUNT = 50;

    String C_PREFIX = "[";

    String C_SUFFIX = "]";

    String DEVICE_ID = "deviceId";

    String TOKEN = "token";

    String REQUEST_SOURCE = "requestSource";

    String REQUEST_ORIGIN = "requestOrigin";

    String KEY_ORDERS = "orders";

    String KEY_ORDER = "order";

    String AGREMENT_BARCODE = "";

    /**
     * Paging bounds: pages are numbered from 1, the default page size is 20, and the upper bound
     * is 100.
     */
    int FIRST_PAGE_NUM = 1;

    int DEFAULT_PAGE_SIZE = 20;

    int MAX_PAGE_SIZE = 100;

    /**
     * 没有绑定设备的占位key
     */
    String NO_BIND_DISH_KEY = "NO_BIND_DISH_KEY";
}
