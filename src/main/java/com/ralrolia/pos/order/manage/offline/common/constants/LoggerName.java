/*
 * Separators, placeholder and Y/N result flags for log lines, plus logger names. COMMON_LOG and
 * FACADE_LOG are not final and can be reassigned.
 */
package com.ralrolia.pos.order.manage.offline.common.constants;

public class LoggerName {

    public static final String LOG_SEQARATOR = ",";

    public static final String CN_SEQARATOR = "，";

    public static final String LOG_BLANK_HOLDER = "-";

    public static final String LOG_SUCCESS_RESULT = "Y";

    public static final String LOG_FAIL_RESULT = "N";

    public static String COMMON_LOG = "COMMON_LOG";

    public static String FACADE_LOG = "FACADE_LOG";
}
