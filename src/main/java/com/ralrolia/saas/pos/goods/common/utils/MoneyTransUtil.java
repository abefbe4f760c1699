/*
 * Tests whether a non-blank string is an unsigned decimal with at most two fraction digits.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.StringUtil;

public class MoneyTransUtil {

    public static boolean canTrans2Money(String inputStr) {
        if (StringUtil.isBlank(inputStr)) {
            return false;
        }

        // "12.50", ".5" and "12." match, while "12.345" and "-1" do not.
        String regex = "^\\d*\\.?\\d{0,2}$";
        return inputStr.matches(regex);
    }
}
