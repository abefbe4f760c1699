/*
 * Numeric helpers from hutool, plus parsing and trailing-zero formatting of BigDecimal quantities.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.math.BigDecimal;

/**
 * 数字工具，沿用 hutool 的实现，补充数量的格式化
 */
public class NumberUtil extends cn.hutool.core.util.NumberUtil {

    /**
     * 字符串转 int，调用方先用 isInteger 判断
     */
    public static int toInt(String number) {
        // Surrounding whitespace is trimmed. Non-integer text throws NumberFormatException, and a
        // null argument throws NullPointerException.
        return Integer.parseInt(number.trim());
    }

    /**
     * 是否为整数值（如 2.000）；null 视为否
     */
    public static boolean isIntegerValue(BigDecimal number) {
        // 2.000 strips to 2 with scale 0, giving true. 2.50 strips to 2.5 with scale 1, giving
        // false. 100 becomes 1E+2 with scale -2, which still gives true.
        return number != null && number.stripTrailingZeros().scale() <= 0;
    }

    /**
     * 去掉末尾的 0 后的普通字符串，如 2.500 -> 2.5，3.000 -> 3；null 返回空串
     */
    public static String formatBigDecimal(BigDecimal number) {
        // toPlainString avoids exponent form. 100.00 strips to 1E+2 but prints as "100".
        return number == null ? "" : number.stripTrailingZeros().toPlainString();
    }

    /**
     * 同 formatBigDecimal，null 返回 null
     */
    public static String formatBigDecimalOrNull(BigDecimal number) {
        return number == null ? null : formatBigDecimal(number);
    }
}
