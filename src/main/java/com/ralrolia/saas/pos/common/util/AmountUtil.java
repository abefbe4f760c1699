/*
 * Converts money between whole fen held in a long, where 100 fen make one yuan, and yuan strings,
 * for single amounts and for comma-separated ranges. It also rounds BigDecimal products and
 * differences to two decimals. Formatting splits a fen value into a sign, an integer part and a
 * two-digit remainder. Parsing checks the text against a regex and then shifts the decimal point
 * by editing the string.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.pos.common.exception.UtilCommonException;

import java.math.BigDecimal;

public class AmountUtil {

    private static final int ONE_HUNDRED = 100;

    private static final int TEN = 10;

    // 金额字符串匹配
    private static final String CURRENCY_YUAN_REGEX = "^\\-?(\\d*\\.?\\d+)|(\\d+\\.?\\d*)$";

    /**
     * Like the lenient pattern, but it allows at most two digits after the point.
     */
    private static final String CURRENCY_YUAN_REGEX_S = "^\\-?(\\d*\\.?\\d{1,2})|(\\d+\\.?\\d{0,2})$";

    private static BigDecimal divisor = new BigDecimal(ONE_HUNDRED);

    private static final String pattern = "([-]?)[0-9]+(.[0-9]+)?";

    /************ 远程参数传输 以fen为单位 ***************/
    /**
     * 分转元
     *
     * @param amount 金额（分）
     * @return 金额（元）
     */
    public static String fen2Yuan(long amount) {
        StringBuilder sb = new StringBuilder();

        if (amount < 0) {
            sb.append("-");
        }

        // Java division truncates toward zero, so negating a negative quotient gives the
        // magnitude: -1234 gives intPart 12 and decPart 34, printed as -12.34.
        long intPart = amount < 0 ? -(amount / ONE_HUNDRED) : amount / ONE_HUNDRED;
        sb.append(intPart);

        int decPart = (int) (amount < 0 ? -(amount % ONE_HUNDRED) : amount % ONE_HUNDRED);
        // Trailing zeros are dropped: 1200 gives 12, 1230 gives 12.3, and 1205 gives 12.05.
        if (decPart == 0) {
            sb.append("");
        } else if (decPart < TEN) {
            sb.append(".0").append(decPart);
        } else if (decPart % TEN == 0) {
            sb.append(".").append(decPart / TEN);
        } else {
            sb.append(".").append(decPart);
        }

        return sb.toString();
    }

    /**
     * 数据库存储价格2元要转成200分，最终返回两位小数，填充小数位
     *
     * @param amount
     * @return
     */
    public static String fen2YuanFillDecimal(long amount) {
        // Restores what fen2Yuan trims: 1200 gives 12.00 and 1230 gives 12.30, while 1234 stays
        // 12.34. 1205 keeps 12.05 because it is not a multiple of ten.
        if (amount % ONE_HUNDRED == 0) {
            return fen2Yuan(amount) + ".00";
        }

        if (amount % TEN == 0) {
            return fen2Yuan(amount) + "0";
        }

        return fen2Yuan(amount);
    }

    /**
     * 前端展示场景分转元，且需要添加","分割符
     * 实例：12345120 -> 123,451.20
     *
     * @param amount
     * @return
     */
    public static String fen2YuanWithSeparator(long amount) {
        StringBuilder sb = new StringBuilder();

        if (amount < 0) {
            sb.append("-");
        }

        String intPart = String.valueOf(amount < 0 ? -(amount / ONE_HUNDRED) : amount / ONE_HUNDRED);

        // The first group takes the leftover digits: 123451 has length 6, so start is 3 and it
        // prints 123,451, while 1234 prints 1,234.
        int start = intPart.length() % 3 == 0 ? 3 : intPart.length() % 3;
        sb.append(intPart.substring(0, start));
        for (int i = start; i < intPart.length(); i += 3) {
            sb.append(",").append(intPart.substring(i, i + 3));
        }

        int decPart = (int) (amount < 0 ? -(amount % ONE_HUNDRED) : amount % ONE_HUNDRED);
        // Always two decimals here, so 12345120 ends in .20.
        if (decPart == 0) {
            sb.append(".00");
        } else if (decPart < TEN) {
            sb.append(".0").append(decPart);
        } else {
            sb.append(".").append(decPart);
        }

        return sb.toString();
    }

    /**
     * 元转分，宽松模式
     *
     * @param amount 输入框中，用户输入的字符串
     * @return 转为分后的金额
     */
    public static long yuan2Fen(String amount) {
        return yuan2Fen(amount, CURRENCY_YUAN_REGEX);
    }

    public static long yuan2FenStrictly(String amount) {
        return yuan2Fen(amount, CURRENCY_YUAN_REGEX_S);
    }

    private static long yuan2Fen(String amount, String regex) {
        if (amount == null || !amount.matches(regex)) {
            throw new UtilCommonException("无法从元转为分，参数格式不合法：" + amount);
        }
        // The point is moved by text: 12 and 12. become 1200, and 12.3 becomes 1230. 12.345
        // becomes 1234, because digits past the second are cut without rounding. Values too large
        // for a long fail in Long.valueOf with NumberFormatException.
        int dpPos = amount.indexOf(".");
        Long ret = null;
        if (dpPos == -1) {
            ret = Long.valueOf(amount + "00");
        } else if (dpPos == amount.length() - 1) {
            ret = Long.valueOf(amount.substring(0, dpPos) + "00");
        } else if (dpPos == amount.length() - 2) {
            ret = Long.valueOf(amount.substring(0, dpPos) + amount.substring(dpPos + 1) + "0");
        } else {
            ret = Long.valueOf(amount.substring(0, dpPos) + amount.substring(dpPos + 1, dpPos + 3));
        }
        return ret;
    }

    /**
     * BigDecimal 相乘结果按两位小数，按照某种模式，舍入
     *
     * @param amount      总额
     * @param getDiscount 折扣率
     * @param roundingMode 舍入模式
     * @return 两位小数的结果
     */
    public static BigDecimal mul(BigDecimal amount, String getDiscount, int roundingMode) {
        // An empty discount only rescales the amount. Otherwise 12.35 times 0.8 is 9.880, set to
        // 9.88. A non-numeric discount makes the BigDecimal constructor throw
        // NumberFormatException.
        if (StringUtil.isEmpty(getDiscount)) {
            return amount.setScale(2, roundingMode);
        }
        BigDecimal discount = new BigDecimal(getDiscount);
        return amount.multiply(discount).setScale(2, roundingMode);
    }

    /**
     * BigDecimal 相减（减数可为负）结果按两位小数，按照某种模式，舍入
     *
     * @param amount  被减数
     * @param amount2 减数
     * @param roundingMode 舍入模式
     * @return 两位小数的结果
     */
    public static BigDecimal sub(BigDecimal amount, BigDecimal amount2, int roundingMode) {
        // The subtrahend may be negative: 10.00 minus -2.555 is 12.555, which rounds to 12.56
        // under ROUND_HALF_UP.
        return amount.subtract(amount2).setScale(2, roundingMode);
    }

    /**
     * 将 分 值域，转为元
     * 实例：1,2 -> 0.01,0.02
     *
     * @param range 格式入： 0,1 或者 2,3
     * @return
     */
    public static String fen2YuanRange(String range) {
        String reg = "^\\d+,\\d+$";
        // Only two unsigned integer fen values joined by one comma pass, and 1,250 becomes
        // 0.01,2.5.
        if (StringUtil.isBlank(range) || !range.matches(reg)) {
            throw new UtilCommonException("金额范围分转元，参数格式不合法：" + range);
        }
        String[] rengeSplit = range.split(",");
        String lower = fen2Yuan(Long.parseLong(rengeSplit[0]));
        String upper = fen2Yuan(Long.parseLong(rengeSplit[1]));
        return lower + "," + upper;
    }

    public static String yuan2FenRange(String range) {
        String reg = "^\\d+,\\d+$";
        // The same pattern admits only unsigned whole numbers, so each side is whole yuan: 1,25
        // becomes 100,2500.
        if (StringUtil.isBlank(range) || !range.matches(reg)) {
            throw new UtilCommonException("金额范围分转元，参数格式不合法：" + range);
        }
        String[] rengeSplit = range.split(",");
        Long lowLong = yuan2Fen(rengeSplit[0]);
        Long upLong = yuan2Fen(rengeSplit[1]);
        String lower = String.valueOf(lowLong);
        String upper = String.valueOf(upLong);
        return lower + "," + upper;
    }

}
