package com.ralrolia.saas.pos.goods.common.constants;

/**
 * Logger names and log field markers, including ASCII and full-width comma separators and Y/N
 * result flags.
 */
public class DishLoggerName {
    public static final String LOG_SEQARATOR = ",";
    public static final String CN_SEQARATOR = "，";
    public static final String LOG_BLANK_HOLDER = "-";
    public static final String LOG_SUCCESS_RESULT = "Y";
    public static final String LOG_FAIL_RESULT = "N";
    public static final String GOODS_LOG = "GOODS_MODULE";
    public static final String GOODS_DIGEST_LOG = "GOODS_DIGEST_LOGGER";
}
