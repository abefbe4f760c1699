/*
 * Converts between whole-cent Long amounts and yuan BigDecimal amounts, does cent arithmetic, and
 * formats amounts and quantities as print strings. getAmount turns cents into yuan using the CNY
 * currency's two fraction digits. getCentAmount turns yuan back into cents with half-even
 * rounding. The mixed-type multiply and the amount formatters go through these two. Most methods
 * map null arguments to zero or a fixed fallback instead of throwing.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

public final class MoneyUtil {

    /**
     * 默认货币为人民币
     */
    public static final String DEFAULT_CURRENCY_CODE = "CNY";
    /**
     * 默认bigDecimal的0 值
     */
    public static final String BIGDECIMAL_ZERO_STR = "0";

    /**
     * Allows at most three fraction digits and forces no zeros, so 1.50 prints as 1.5 and 2.00 as
     * 2.
     */
    public static final String DECIMAL_FORMAT = "##########.###";

    public static final long CENT = 0L;

    private MoneyUtil() {
        throw new AssertionError();
    }

    public static final Currency CURRENCY = Currency.getInstance(DEFAULT_CURRENCY_CODE);

    public static BigDecimal getAmount(Long cent) {
        if (cent != null) {
            // CNY has two default fraction digits, so 1234 cents becomes 12.34 at scale 2. Null
            // gives 0.00.
            return BigDecimal.valueOf(cent, CURRENCY.getDefaultFractionDigits());
        }
        return new BigDecimal("0.00");
    }

    /**
     * 如果为null，返回0
     */
    public static Long getCentFee(Integer cent) {
        if (cent == null) {
            return 0L;
        }

        return cent.longValue();
    }

    /**
     * 如果没有，返回0
     */
    public static Long getDefaultFee(Long cent) {
        return cent != null ? cent : 0L;
    }

    public static Long getCentAmount(BigDecimal amount) {
        if (amount != null) {
            // Moving the point two places turns yuan into cents, which are then rounded half-even
            // to a whole number. 12.345 becomes 1234.5 and rounds to 1234, while 12.355 becomes
            // 1235.5 and rounds to 1236.
            return rounding(amount.movePointRight(2), BigDecimal.ROUND_HALF_EVEN);
        }
        return 0L;
    }

    public static Long add(Long cent, Long addCent) {
        if (cent == null && addCent == null) {
            return 0L;
        }
        if (cent == null) {
            return addCent;
        }
        if (addCent == null) {
            return cent;
        }
        return cent + addCent;
    }


    public static BigDecimal add(BigDecimal bigDecimal, BigDecimal augend) {
        bigDecimal = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        augend = augend == null ? BigDecimal.ZERO : augend;
        return bigDecimal.add(augend);
    }

    public static Long subtract(Long cent, Long subtractCent) {
        if (null == cent && null == subtractCent) {
            return 0L;
        }
        if (null == subtractCent) {
            return cent;
        }
        if (null == cent) {
            // With only a subtrahend present, the result is its negation, so null minus 300 gives
            // -300.
            return -subtractCent;
        }
        return cent - subtractCent;
    }

    public static Long multiply(Long cent, Long multiplyCent) {
        if (null == cent) {
            return 0L;
        }
        if (null == multiplyCent) {
            return cent;
        }
        return cent * multiplyCent;
    }

    public static long multiply(Long price, BigDecimal num) {
        if (price == null) {
            return 0L;
        }
        if (num == null) {
            return 0L;
        }
        // The price is turned into yuan and the product back into cents. 250 cents times 1.5 gives
        // 3.750 yuan, then 375 cents.
        BigDecimal resultDecimal = num.multiply(getAmount(price));
        return getCentAmount(resultDecimal);
    }

    /**
     * 整数相除，舍去小数部分
     */
    public static Long divide(Long cent, Long divideCent) {
        // A null or zero on either side gives 0 instead of an exception. Otherwise Long division
        // truncates toward zero, so 7 / 2 is 3 and -7 / 2 is -3.
        if (cent == null || cent == 0) {
            return 0L;
        }
        if (divideCent == null || divideCent == 0) {
            return 0L;
        }
        return cent / divideCent;
    }

    protected static long rounding(BigDecimal val, int roundingMode) {
        // Scale 0 applies the given rounding mode to the fraction before longValue, so longValue
        // has nothing left to truncate.
        return val.setScale(0, roundingMode).longValue();
    }

    public static Long multiply(BigDecimal unitPrice, BigDecimal quantity) {
        BigDecimal itemQuantity = quantity == null ? BigDecimal.ZERO : quantity;
        BigDecimal itemFee = unitPrice == null ? BigDecimal.ZERO : unitPrice;
        return MoneyUtil.getCentAmount(itemQuantity.multiply(itemFee));
    }

    /**
     * 金额 相除
     *
     * @param v1
     * @param v2
     * @param scale        精确到小数点位数
     * @param roundingMode
     * @return
     */
    public static BigDecimal divide(Long v1, Long v2, int scale, RoundingMode roundingMode) {
        // 如果精确范围小于0，抛出异常信息
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }

        if (v2 == 0) {
            return BigDecimal.ZERO;
        }

        // Both cent values become yuan at the same scale, so the ratio is unchanged. 100 and 300
        // cents give 0.33 at scale 2 with HALF_UP.
        return getAmount(v1).divide(getAmount(v2), scale, roundingMode);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，按roundingMode舍入。
     *
     * @param v1           被除数
     * @param v2           除数
     * @param scale        表示表示需要精确到小数点以后几位。
     * @param roundingMode
     * @return 两个参数的商
     */

    public static BigDecimal divide(BigDecimal v1, BigDecimal v2, int scale, RoundingMode roundingMode) {
        // 如果精确范围小于0，抛出异常信息
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }

        // The zero divisor is tested through doubleValue, so 0 and 0.00 both return ZERO instead
        // of raising ArithmeticException.
        if (v1 == null || v2 == null || v2.doubleValue() == 0) {
            return BigDecimal.ZERO;
        }
        return v1.divide(v2, scale, roundingMode);
    }

    /**
     * 两个BigDecimal数相除
     *
     * @param v1
     * @param v2
     * @return BigDecimal
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2) {
        if (v1 == null || v2 == null || v2.doubleValue() == 0) {
            return BigDecimal.ZERO;
        }
        // Exact quotients stay as they are; one with no exact decimal form, as with 1/3, is
        // rounded half-even to 34 significant digits.
        return v1.divide(v2, MathContext.DECIMAL128);
    }

    /**
     * 获取元金额字符串
     */
    public static String getAmountStr(Long cent) {
        if (cent == null) {
            return BIGDECIMAL_ZERO_STR;
        }
        // The Chinese locale's symbols keep the decimal separator a dot whatever the default
        // locale is. 1250 cents prints as "12.5".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
        DecimalFormat df = new DecimalFormat(DECIMAL_FORMAT, symbols);
        return df.format(getAmount(cent));
    }

    /**
     * 获取元金额字符串，0、null 返回空串
     */
    public static String getAmountEmptyStr(Long cent) {
        if (cent == null || cent.equals(0L)) {
            return "";
        }
        return getAmountStr(cent);
    }

    /**
     * 获取元金额字符串，0、null 返回默认值
     */
    public static String getAmountEmptyStr(Long cent, String defaultValue) {
        if (cent == null || cent.equals(0L)) {
            return defaultValue;
        }
        return getAmountStr(cent);
    }

    /**
     * 获取元金额取反后的字符串
     */
    public static String getNegativeAmountStr(Long cent) {
        if (cent == null) {
            return BIGDECIMAL_ZERO_STR;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
        DecimalFormat df = new DecimalFormat(DECIMAL_FORMAT, symbols);
        // The cents are negated before conversion, so 1250 prints as "-12.5" and -1250 as "12.5".
        return df.format(getAmount(-cent));
    }

    /**
     * 获取元金额取反后的字符串，0、null 返回空串
     */
    public static String getNegativeAmountEmpty(Long cent) {
        if (null == cent || 0L == cent) {
            return "";
        }
        return getNegativeAmountStr(cent);
    }

    public static final String getQuantity(Integer value) {
        return getQuantity(value, "0");
    }

    public static final String getQuantity(Integer value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        return String.valueOf(value);
    }

    public static final String getQuantity(BigDecimal value) {
        if (value == null || value.compareTo(BigDecimal.ZERO) == 0) {
            return BIGDECIMAL_ZERO_STR;
        } else {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
            DecimalFormat df = new DecimalFormat("###.###", symbols);
            // Formatting to at most three decimals and parsing back rounds half-even and drops
            // trailing zeros. 2.500 becomes "2.5" and 1.23456 becomes "1.235".
            value = new BigDecimal(df.format(value));

            return value.toPlainString();
        }
    }

    public static final boolean isIntegerValue(BigDecimal bd) {
        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        } else {
            // A value counts as whole when its scale is at most zero, or when stripping trailing
            // zeros leaves no fraction. 3.00 is whole and 3.10 is not; null and zero are also
            // whole.
            return bd.signum() == 0 || bd.scale() <= 0 || bd.stripTrailingZeros().scale() <= 0;
        }
    }

    public static boolean isEmpty(Long value) {
        // Both null and zero count as empty, matching the rule in getAmountEmptyStr.
        return value == null || value.equals(0L);
    }

    public static boolean isNotEmpty(Long value) {
        return !isEmpty(value);
    }

    public static String longToString(Long value) {
        return value == null ? null : value.toString();
    }

    public static String integerToString(Integer value) {
        return value == null ? null : value.toString();
    }

}
