/*
 * Checks MAC address text with a light format test.
 */
package com.ralrolia.saas.iot.common.utils;

import org.apache.commons.lang3.StringUtils;

public class BizValidatorUtil {

    /**
     * 判断是否有效的mac地址
     * @param mac
     * @return
     */
    public static boolean isValidMac(String mac){
        // Null or empty input is rejected before the colon check.
        if (StringUtils.isEmpty(mac)){
            return  false;
        }
        // 简单判断mac地址格式   是否包含:
        if (mac.contains(":")){
            return true;
        }
        return false;
    }
}
