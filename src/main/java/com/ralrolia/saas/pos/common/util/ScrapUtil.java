/*
 * Rounds an order amount to a coarser step. It divides the amount by 100, rounds at the given
 * scale with the mode chosen by carryRule, and multiplies back by 100 so the result keeps the
 * input's unit.
 */
package com.ralrolia.saas.pos.common.util;

import java.math.BigDecimal;

public class ScrapUtil {
    private static final BigDecimal MONEY_BIG_DECIMAL_BASE = new BigDecimal(100L);

    public static Long calculate(Long orderActualAmount, Integer carryRule, Integer scale) {
        if (orderActualAmount == null) {
            return 0L;
        }

        Long afterCalculateFee = 0L;
        // Rule 1 rounds half up, 2 rounds away from zero and 3 truncates; any other rule yields 0,
        // and a null carryRule throws on unboxing. With scale 0, 1250 becomes 1300 under rules 1
        // and 2 and 1200 under rule 3.
        switch (carryRule) {
            case 1: // 四舍五入
                afterCalculateFee = calculateScrapRoundHalfUp(orderActualAmount, scale);
                break;
            case 2: // 向上取整进位
                afterCalculateFee = calculateScrapRoundUp(orderActualAmount, scale);
                break;
            case 3: // 向下取整舍位
                afterCalculateFee = calculateScrapRoundDown(orderActualAmount, scale);
                break;
        }
        return afterCalculateFee;
    }

    private static Long calculateScrapRoundUp(Long orderActualAmount, Integer scale) {
        return calculateScrap(orderActualAmount, scale, BigDecimal.ROUND_UP);
    }

    private static Long calculateScrapRoundDown(Long orderActualAmount, Integer scale) {
        return calculateScrap(orderActualAmount, scale, BigDecimal.ROUND_DOWN);
    }

    private static Long calculateScrapRoundHalfUp(Long orderActualAmount, Integer scale) {
        return calculateScrap(orderActualAmount, scale, BigDecimal.ROUND_HALF_UP);
    }

    private static Long calculateScrap(Long money, Integer scale, Integer roundMode) {
        BigDecimal bigDecimal = MoneyUtil.divideByRoundMode(BigDecimal.valueOf(money), MONEY_BIG_DECIMAL_BASE, scale, roundMode);
        return MoneyUtil.multiply(bigDecimal, MONEY_BIG_DECIMAL_BASE).longValue();
    }
}
