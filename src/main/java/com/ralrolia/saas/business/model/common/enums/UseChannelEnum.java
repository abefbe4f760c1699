/*
 * Names the three channels where something can be used: the point-of-sale till, scan ordering and
 * self pick-up booked ahead. Each has a code equal to its constant name.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum UseChannelEnum implements BaseEnum<String> {

    POS("POS", "收银POS"),
    MINI_PROGRAM("MINI_PROGRAM", "扫码点餐"),
    SELF_PICK_UP("SELF_PICK_UP", "自提(小程序预约自取单)"),
    ;

    private String code;
    private String desc;

    UseChannelEnum(String code, String desc) {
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
     * Null returns null before the loop. An unmatched code also returns null after all three
     * constants are checked.
     */
    public static UseChannelEnum getByCode(String code){
        if(code == null){
            return null;
        }
        for(UseChannelEnum useChannel: UseChannelEnum.values()){
            if(useChannel.code.equals(code)){
                return useChannel;
            }
        }
        return null;
    }
}
