/*
 * Masks 11-character mobile strings for display in three forms. The middle four characters become
 * asterisks, or only the last four are shown, or the middle four become letters from a fixed
 * table. Null or any other length is returned unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

public class MobileEncryptionUtil {

    private static final int MOBILE_LENGTH = 11;
    /**
     * Four rows, one for each middle position, each holding ten entries indexed by a digit from 0
     * to 9.
     */
    private static final char[][] MOBILE_ENCRYPTION = new char[][]{{'O', 'J', 'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S'}, {'J', 'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O'}, {'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O', 'J'}, {'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O', 'J', 'F'}};

    /**
     * 脱敏展示手机号
     */
    public static String getMobile(String mobile) {
        if (mobile == null || mobile.length() != MOBILE_LENGTH) {
            return mobile;
        }
        // Keeps characters 0 to 2 and 7 to 10. An 11-character string therefore always yields 3 +
        // 4 + 4 characters.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 展示手机号后四位
     */
    public static String getMobileLastFour(String mobile) {
        if (mobile == null || mobile.length() != MOBILE_LENGTH) {
            return mobile;
        }
        return mobile.substring(7);
    }

    /**
     * 脱敏和英文结合展示手机号
     */
    public static String getMobileEnglish(String mobile) {
        if (mobile == null || mobile.length() != MOBILE_LENGTH) {
            return mobile;
        }
        try {
            StringBuilder encryptions = new StringBuilder();
            String keys = mobile.substring(3, 7);
            // Middle position i picks row i, and that digit's value picks the column. Middle
            // digits 0,1,2,3 take row 0 entry 0, row 1 entry 1, row 2 entry 2 and row 3 entry 3.
            for (int i = 0; i < keys.length(); i++) {
                Integer key = Integer.valueOf(keys.substring(i, i + 1));
                encryptions.append(MOBILE_ENCRYPTION[i][key]);
            }
            return mobile.substring(0, 3) + encryptions + mobile.substring(7);
        } catch (Exception e) {
            return mobile;
        }
    }

}
