/*
 * Three ordering channels: the cashier POS, a phone mini program, and mini-program self pick-up
 * orders. Each exposes its String code and description through BaseEnum, and getByCode maps a
 * stored code string back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

/**
 * @Title: UseChannelEnum
 * @Destription 使用渠道枚举
 */
public enum  UseChannelEnum implements BaseEnum<String>{
    /**
     * 收银系统点单
     */
    POS("POS","收银系统点单"),
    /**
     * 手机小程序点单
     */
    MINI_PROGRAM("MINI_PROGRAM", "手机小程序点单"),
    /**
     * 自提(小程序预约自取单)
     */
    SELF_PICK_UP("SELF_PICK_UP", "自提(小程序预约自取单)");

    private String code;
    private String desc;

    UseChannelEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }
    /**
     * Returns null for a null code without scanning. Otherwise it uses a case-sensitive
     * comparison, so "pos" returns null and "POS" returns POS.
     */
    public static UseChannelEnum getByCode(String code){
        if(code==null) {
            return null;
        }
        for(UseChannelEnum useChannel: UseChannelEnum.values()) {
            if(useChannel.code.equals(code)) {
                return useChannel;
            }
        }
        return null;
    }
    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
