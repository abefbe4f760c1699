/*
 * Masks a phone number by keeping its first three and last four characters with "****" between
 * them, so 13812345678 becomes 138****5678.
 */
package com.ralrolia.saas.kds.prod.common.util;

public class MobileUtil {

    private final static String REPLACEMENT = "****";

    private final static int LEFT_LEN = 3;

    private final static int RIGHT_LEN = 4;

    /**
     * 敏感字段脱敏处理
     *
     * @param mobile
     * @return
     */
    public static String transDto(String mobile) {

        if (StringUtil.isBlank(mobile)) {
            return "";
        }

        int len = mobile.length() - LEFT_LEN - RIGHT_LEN;
        // Strings of seven characters or fewer are returned unchanged, and longer ones always get
        // exactly four stars, whatever length they replace.
        if (len <= 0) {
            return mobile;
        }
        String left = mobile.substring(0, LEFT_LEN);
        String right = mobile.substring(LEFT_LEN + len);

        return StringUtil.builder(left).append(REPLACEMENT)
                .append(right).toString();
    }

}
