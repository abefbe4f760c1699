/*
 * Shared punctuation marks and small literal tokens used to join, split and compare text. NULL is
 * a null String and FALSE is a boxed Boolean, not primitives.
 */
package com.ralrolia.pos.common.constants;

/**
 * common constants
 */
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

    String VAL_T = "t";

    String DAWN = "、";

    String MIDDLE_LINE = "|";

    String COMMA = ",";

    String NULL = null;

    String PLUS = "+";

    String MULTIPLY = "x";

    String MS = "ms";

    String BLANK_SPACE = " ";

    String ONE = "1";

    String ZERO = "0";
}
