package com.ralrolia.saas.kds.base.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalHelper {

    /**
     * 计算可填充组合商品之总数量
     * @param comboNum N组合
     * @param singleItemNum W单品
     * @return
     */
    public static BigDecimal calculateComboFulfillNum(BigDecimal comboNum, BigDecimal singleItemNum) {
        // Rounds to 2 places before ceiling, so 7/3 gives 2.33 and then 3, but 6.01/3 gives 2.00
        // and then 2. A zero singleItemNum throws ArithmeticException.
        BigDecimal website = comboNum.divide(singleItemNum, 2,RoundingMode.HALF_UP);
        return BigDecimal.valueOf(Math.ceil(website.doubleValue()));
    }

    /**
     * 计算单品数量
     * @param parentItemNum  N组合 默认不为零
     * @param childItemNum   W单品
     * @param singleItemNum  Y单品 单品倍头
     * @return
     */
    public static BigDecimal calculateSingleItemNum(BigDecimal parentItemNum,BigDecimal childItemNum,BigDecimal singleItemNum) {
        // An explicit single-item multiple wins. Otherwise it is childItemNum/parentItemNum to 3
        // places, e.g. 5/3 = 1.667.
        if(ObjectUtil.isNotNull(singleItemNum)){
            return singleItemNum;
        }
        return childItemNum.divide(parentItemNum,3,RoundingMode.HALF_UP);
    }
}
