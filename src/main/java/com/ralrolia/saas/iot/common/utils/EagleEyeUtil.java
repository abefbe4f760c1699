/*
 * Reads and sets a load-test flag kept in EagleEye user data under the key "t".
 */
package com.ralrolia.saas.iot.common.utils;

import com.taobao.eagleeye.EagleEye;

/**
 * 获取压测标记
 */
public class EagleEyeUtil {

    /**
     * 获取压测标记
     *
     */
    public static boolean isLoadTest() {
        String loadTestFlag = EagleEye.getUserData("t");
        // The compare ignores case, and an absent flag gives false.
        return "1".equalsIgnoreCase(loadTestFlag);
    }

    public static void setLoadTest() {
        EagleEye.putUserData("t", "1");
    }

}
