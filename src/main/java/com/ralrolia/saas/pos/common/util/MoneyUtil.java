/*
 * Converts between whole-number Long amounts counted in hundredths and decimal text or BigDecimal
 * values, and rounds BigDecimal amounts. Most methods turn null into zero, or "0" as text, instead
 * of throwing, with CENT supplying that zero. calUnitPrice and the Long rounding methods require
 * non-null arguments. The Long versions of halfUp, floor and ceiling divide by 100, round with the
 * matching BigDecimal method, then multiply back by 100.
 */
package com.ralrolia.saas.pos.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具类
 *
 */
public class MoneyUtil {

    /**
     * A Double, so money / MONEY_LONG_BASE divides in floating point and keeps the last two digits
     * as a fraction.
     */
    private static final Double MONEY_LONG_BASE = 100.0;
    /**
     * Scales a rounded value back up to hundredths.
     */
    private static final BigDecimal MONEY_BIGDECIMAL_BASE = new BigDecimal(100);
    /**
     * Zero, returned for null input by priceMultiply, priceHalfRoundUp and add, and the starting
     * value in changeY2F.
     */
    public static final long CENT = 0;

    public static String f2y(Long fee) {
        if (fee == null) {
            return "0";
        }
        // The sign is removed first so the padding below works on digits only, then restored at
        // the end.
        boolean lt0 = fee < 0;
        if (lt0) {
            fee = Math.abs(fee);
        }
        String fStr;
        String ss = fee.toString();
        int length = ss.length();
        // Pads to two decimal places: 5 becomes 0.05, 45 becomes 0.45, 12345 becomes 123.45, and
        // -7 becomes -0.07.
        if (length == 1) {
            fStr = "0.0" + fee;
        } else if (length == 2) {
            fStr = "0." + fee;
        } else {
            fStr = ss.substring(0, length - 2) + "." + ss.substring(length - 2);
        }
        return lt0 ? "-" + fStr : fStr;
    }

    /**
     * 处理除法运算的入参
     * @param divided
     * @param divisor
     * @param scale
     * @param roundMode
     * @return
     */
    public static BigDecimal divideByRoundMode(BigDecimal divided, BigDecimal divisor, Integer scale, Integer roundMode) {
        // Null operands and a null scale become zero. A null round mode becomes 0, which is
        // BigDecimal.ROUND_UP among the legacy int constants. A null or zero divisor makes divide
        // throw ArithmeticException.
        BigDecimal dividedDecimal = divided == null ? BigDecimal.ZERO : divided;
        BigDecimal divisorBigDecimal = divisor == null ? BigDecimal.ZERO : divisor;
        Integer scaleInteger = scale == null ? 0 : scale;
        Integer roundModeInteger = roundMode == null ? 0 : roundMode;
        return dividedDecimal.divide(divisorBigDecimal, scaleInteger, roundModeInteger);
    }

    /**
     * 处理乘法入参，防止空指针处理
     * @param unitPrice
     * @param quantity
     * @return
     */
    public static BigDecimal multiply(BigDecimal unitPrice, BigDecimal quantity) {
        // A null operand counts as zero, so the product is then 0.
        BigDecimal itemQuantity = quantity == null ? BigDecimal.ZERO : quantity;
        BigDecimal itemFee = unitPrice == null ? BigDecimal.ZERO : unitPrice;
        return itemQuantity.multiply(itemFee);
    }


    public static Long changeY2F(String amount) {
        if (amount == null || amount == "") {
            return 0L;
        }
        // 金额转化为分为单位
        String currency = amount.replaceAll("\\$|\\￥|\\,", "");
        // After $, ￥ and commas are removed, the count of characters after the dot decides the
        // padding: "1,234.5" becomes 123450, "12.345" keeps two decimals to give 1234, and both
        // "12" and "12." give 1200.
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong = CENT;
        // Text that is not a plain number after cleaning makes Long.valueOf throw
        // NumberFormatException.
        if (index == -1) {
            amLong = Long.valueOf(currency + "00");
        } else if (length - index >= 3) {
            amLong = Long.valueOf((currency.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) {
            amLong = Long.valueOf((currency.substring(0, index + 2)).replace(".", "") + 0);
        } else {
            amLong = Long.valueOf((currency.substring(0, index + 1)).replace(".", "") + "00");
        }
        return amLong;
    }

    /**
     * 计算某一项的单价
     *
     * @param fee          总价
     * @param quantity     数量
     * @param scale        精度
     * @param roundingMode 进制方式
     * @return 单价
     */
    public static BigDecimal calUnitPrice(Long fee, Long quantity, int scale, RoundingMode roundingMode) {
        // Both arguments are unboxed, so neither may be null.
        BigDecimal feeBigDecimal = new BigDecimal(fee);
        BigDecimal quantityBigDecimal = new BigDecimal(quantity);
        return calUnitPrice(feeBigDecimal, quantityBigDecimal, scale, roundingMode);
    }

    /**
     * 计算某一项的单价
     *
     * @param totalFee     总价
     * @param quantity     数量
     * @param scale        精度
     * @param roundingMode 进制方式
     * @return 单价
     */
    public static BigDecimal calUnitPrice(BigDecimal totalFee, BigDecimal quantity, int scale, RoundingMode roundingMode) {
        // A fee of 1000 over a quantity of 3, at scale 2 with HALF_UP, gives 333.33. A zero
        // quantity makes divide throw ArithmeticException.
        return totalFee.divide(quantity, scale, roundingMode);
    }

    /**
     * 四舍五入
     *
     * @param money
     * @param scale 保留几位小数点
     * @return
     */
    public static Long halfUp(Long money, int scale) {
        // 12345 at scale 1 becomes 123.45, rounds to 123.5 and returns 12350. money must be
        // non-null because it is unboxed for the division.
        BigDecimal m = BigDecimal.valueOf(money / MONEY_LONG_BASE);
        return halfUp(m, scale).multiply(MONEY_BIGDECIMAL_BASE).longValue();
    }

    /**
     * 向下取整
     *
     * @param money
     * @param scale
     * @return
     */
    public static Long floor(Long money, int scale) {
        // Rounds toward negative infinity: at scale 1, 12345 gives 12340 and -12345 gives -12350.
        BigDecimal m = BigDecimal.valueOf(money / MONEY_LONG_BASE);
        return floor(m, scale).multiply(MONEY_BIGDECIMAL_BASE).longValue();
    }

    /**
     * 向上取整
     *
     * @param money
     * @param scale
     * @return
     */
    public static Long ceiling(Long money, int scale) {
        // Rounds toward positive infinity: 12341 at scale 0 becomes 124 and returns 12400.
        BigDecimal m = BigDecimal.valueOf(money / MONEY_LONG_BASE);
        return ceiling(m, scale).multiply(MONEY_BIGDECIMAL_BASE).longValue();
    }

    /**
     * 四舍五入
     *
     * @param money
     * @param scale 保留几位小数点
     * @return
     */
    public static BigDecimal halfUp(BigDecimal money, int scale) {
        // A tie goes away from zero, so 2.345 at scale 2 gives 2.35 and -2.345 gives -2.35.
        return money.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 向下取整
     *
     * @param money
     * @param scale 保留几位小数点
     * @return
     */
    public static BigDecimal floor(BigDecimal money, int scale) {
        // Toward negative infinity: at scale 2, 2.349 gives 2.34 and -2.341 gives -2.35.
        return money.setScale(scale, BigDecimal.ROUND_FLOOR);
    }

    /**
     * 向上取整
     *
     * @param money
     * @param scale 保留几位小数点
     * @return
     */
    public static BigDecimal ceiling(BigDecimal money, int scale) {
        // Toward positive infinity: at scale 2, 2.341 gives 2.35 and -2.349 gives -2.34.
        return money.setScale(scale, BigDecimal.ROUND_CEILING);
    }

    /**
     * 单价乘以数量
     */
    public static long priceMultiply(Long price, BigDecimal num) {
        if (price == null) {
            return CENT;
        }
        if (num == null) {
            return CENT;
        }
        // A price of 199 times 1.5 is 298.5, which rounds half up to 299.
        BigDecimal resultDecimal = num.multiply(BigDecimal.valueOf(price));
        return resultDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 四舍五入到整数
     */
    public static long priceHalfRoundUp(BigDecimal price) {
        if (price == null) {
            return CENT;
        }
        // A tie goes away from zero: 2.5 gives 3 and -2.5 gives -3.
        return price.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * 金额相加
     * @param cent
     * @param addCent
     * @return
     */
    public static Long add(Long cent, Long addCent) {
        // A null operand counts as zero, and two nulls give CENT.
        if (cent == null && addCent == null) {
            return CENT;
        }
        if (cent == null) {
            return addCent;
        }
        if (addCent == null) {
            return cent;
        }
        return cent + addCent;
    }
}
