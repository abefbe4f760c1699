/*
 * Three options for what a table card shows in its amount slot: the receivable amount, the
 * outstanding amount, or a serial number instead of any amount. getByCode maps a stored code
 * string back to one of these constants.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum TableCardFeeDisplayTypeEnum {

    RECEIVE_FEE("RECEIVE_FEE","订单应收金额"),
    LEFT_RECEIVE_FEE("LEFT_RECEIVE_FEE","订单未收金额"),
    DISPLAY_SERIAL_NUMBER("DISPLAY_SERIAL_NUMBER","不展示金额,展示流水号");


    private final String code;
    private final String desc;


    TableCardFeeDisplayTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares codes through StringUtil.equals instead of String.equals. When no constant's code
     * matches the argument, the loop falls through to null.
     */
    public static TableCardFeeDisplayTypeEnum getByCode(String code){
        for(TableCardFeeDisplayTypeEnum anEnum : TableCardFeeDisplayTypeEnum.values()){
            if(StringUtil.equals(anEnum.getCode(),code)){
                return anEnum;
            }
        }
        return null;
    }

}
