/*
 * Deployment environments, from project development through testing and pre-release to production.
 * getEnumByCode returns null for a blank code.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum EnvEnum {
    DEV("DEV","项目环境"),
    CI("CI","测试环境"),
    GLD("GLD","主干环境"),
    PRE("PRE","预发环境"),
    PROD("PROD","生产环境(正式环境)");

    private String code;
    private String desc;
    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
    EnvEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static EnvEnum getEnumByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(EnvEnum e : EnvEnum.values()){
            // Matching ignores case, so "prod" and "PROD" both give PROD.
            if(e.getCode().equalsIgnoreCase(code)){
                return e;
            }
        }
        return null;
    }

    /**
     * This is true only for PROD; null and every other environment count as not online.
     */
    public static boolean isOnline(EnvEnum envEnum){
        if(ObjectUtil.isNotNull(envEnum)){
            return envEnum.equals(PROD);
        }
        return false;
    }
}
