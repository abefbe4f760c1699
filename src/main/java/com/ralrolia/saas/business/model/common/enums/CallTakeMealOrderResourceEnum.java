/*
 * Defines the channels a meal-pickup order can come from, such as the POS till, scan-to-order,
 * delivery platforms, open platform and group-buying points. Each constant carries a string code
 * and a Chinese label, and getByCode resolves a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 取餐订单来源
 */
public enum CallTakeMealOrderResourceEnum implements BaseEnum<String> {

    POS("POS","收银POS"),
    SCANCODE("SCANCODE","扫码点餐"),
    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM","外卖平台"),
    OPEN_PLATFORM("OPEN_PLATFORM","开放平台"),
    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT","团购在线点")
    ;

    /**
     * The code is the value that crosses storage and APIs, and it matches the constant name in
     * every entry. desc is only a human-readable label.
     */
    private String code;
    private String desc;

    CallTakeMealOrderResourceEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * The lookup returns null early for a null pCode, then scans values() with exact equals. For
     * example, "SCANCODE" yields SCANCODE, and any unknown source string yields null rather than
     * an exception.
     */
    public static CallTakeMealOrderResourceEnum getByCode(String pCode){
        if(pCode==null){
            return null;
        }
        for(CallTakeMealOrderResourceEnum callTakeMealOrderResourceEnum :CallTakeMealOrderResourceEnum.values()){
            if(callTakeMealOrderResourceEnum.code().equals(pCode)){
                return callTakeMealOrderResourceEnum;
            }
        }
        return null;
    }
}
