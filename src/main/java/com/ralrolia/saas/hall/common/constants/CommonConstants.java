/*
 * Separator characters, flag words and other fixed strings gathered in one interface, so every
 * field is implicitly public static final. Most are single-character strings; NULL is a
 * String-typed null and FALSE is a boxed Boolean.
 */
package com.ralrolia.saas.hall.common.constants;

/**
 * 常量类
 */
public interface CommonConstants {

    /**
     * 分隔符-->>点
     */
    String POINT = ".";

    String CROSS_BAR = "-";

    String UNDER_LINE = "_";

    String SEGMENTING_LINE = "/";

    String BLANK = "";

    String COLON = ":";

    String SEMICOLON = ";";

    /**
     * boolean变量-->>false
     */
    Boolean FALSE = false;

    String TRUE_LOWERCASE = "true";

    String VAL_T = "t";

    String DAWN = "、";

    String MIDDLE_LINE = "|";

    String COMMA = ",";

    String NULL = null;

    String PLUS = "+";

    String MULTIPLY = "x";

    String MS = "ms";

    String BLANK_SPACE = " ";

    String DEFAULT_DELIMITER = "︴";

    /** 数值1 */
    String ONE = "1";
    /** 数值0 */
    String ZERO = "0";

    String TRACE_ID = "trace_id";

    String URL = "url";

}
