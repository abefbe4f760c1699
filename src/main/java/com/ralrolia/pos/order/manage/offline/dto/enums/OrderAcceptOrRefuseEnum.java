/*
 * Enumerates the two answers to a takeaway order, accept and refuse, as BaseEnum constants with a
 * code and a description. getByCode maps a code string back to its constant.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * @description 订单外卖接单或者拒绝枚举
 **/
public enum OrderAcceptOrRefuseEnum implements BaseEnum{

    /**
     * 接单
     */
    ACCEPT("ACCEPT","接单"),
    /**
     * 拒绝
     */
    REFUSE("REFUSE","拒绝");

    private String code;
    private String desc;

    OrderAcceptOrRefuseEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public static OrderAcceptOrRefuseEnum getByCode(String code){
        // Blank codes go to AssertUtils.notBlank with ILLEGAL_PARAMETERS, instead of being
        // answered with null as the UI enums' lookups do.
        AssertUtils.notBlank( code, CommonErrorCode.ILLEGAL_PARAMETERS, "OrderAcceptOrRefuseEnum.getByCode param is null");

        for (OrderAcceptOrRefuseEnum vaue : OrderAcceptOrRefuseEnum.values()) {
            if (vaue.getCode().equals(code)) {
                return vaue;
            }
        }
        // A non-blank code that matches nothing, such as "PENDING", still reaches this line and
        // returns null.
        return null;
    }
}
