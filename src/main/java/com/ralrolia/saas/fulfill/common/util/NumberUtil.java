/*
 * Integer arithmetic helpers that tolerate null operands, plus a formatter that turns a BigDecimal
 * item quantity into a short plain string.
 */
package com.ralrolia.saas.fulfill.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    public static final int COUNT = 0;

    /**
     * BigDecimal 转字符串，去除无效小数
     */
    public static String toItemNumStr(BigDecimal itemNum){
        if(itemNum == null){
            return null;
        }
        //取出无效的小数
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
        // The pattern keeps at most three decimals, rounding HALF_EVEN, and drops trailing zeros.
        // The China locale fixes '.' as the separator so the BigDecimal constructor can parse the
        // result. Example: 2.5000 becomes "2.5" and 1.23456 becomes "1.235".
        DecimalFormat df = new DecimalFormat("###.###", symbols);
        itemNum = new BigDecimal(df.format(itemNum));
        return itemNum.toPlainString();
    }

    public static Integer add(Integer a, Integer b) {
        if (a == null && b == null) {
            return 0;
        } else if (a == null) {
            return b;
        } else if (b == null) {
            return a;
        } else {
            return a + b;
        }
    }

    public static Integer multiply(Integer a, Integer b) {
        if (null == a) {
            return 0;
        }
        if (null == b) {
            return a;
        }
        return a * b;
    }

    public static Integer subtract(Integer original, Integer subtract) {
        if (null == original && null == subtract) {
            return 0;
        }
        if (null == subtract) {
            return original;
        }
        if (null == original) {
            // A null original counts as zero, so (null, 3) gives -3.
            return 0 - subtract;
        }
        return original - subtract;
    }

    public static Integer divide(Integer a, Integer b) {
        // Any null or zero operand returns COUNT, which is 0, so a zero divisor never reaches the
        // division. Integer division truncates: 7 and 2 give 3.
        if (a == null || a == 0) {
            return COUNT;
        }
        if (b == null || b == 0) {
            return COUNT;
        }
        return a / b;
    }

}
