/*
 * States of a master switch: switching, cancelled and finished. getEnumByCode matches on the code
 * field and returns null for an unknown value.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ChangeMasterEnum {
    /**正在切换*/
    SWITCHING("SWITCHING","切换中"),

    /**取消切换*/
    CANCEL("CANCEL","取消切换"),

    FINISH("FINISH","切换完成");

    private final String name;
    private final String code;

    /**
     * The parameters come code first and name second, the reverse of the field declarations, so
     * new constants must list the code first.
     */
    ChangeMasterEnum(String code, String name){
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static ChangeMasterEnum getEnumByCode(String code){
        for (ChangeMasterEnum changeMasterEnum:values()){
            if(StringUtil.equals(changeMasterEnum.code,code)){
                return changeMasterEnum;
            }
        }
        return null;
    }
}
