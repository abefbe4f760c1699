/*
 * Names the scan-code ordering pages where display information may appear (shop list, ordering,
 * confirmation and order detail), each with a camel-case code.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum ScanCodeDisplayPageEnum {
  SHOP_LIST("shopList","门店列表"),
  ORDER_MEAL("orderMeal","点餐页"),
  ORDER_CONFIRM("orderConfirm","确认订单页"),
  ORDER_DETAIL("orderDetail","订单详情页");



    private String code ;

    private String desc;


    /**
     * Matching is exact and case-sensitive: "orderMeal" returns ORDER_MEAL, but "ORDER_MEAL"
     * returns null, as does a null code.
     */
    public static ScanCodeDisplayPageEnum of(String code){

        for (ScanCodeDisplayPageEnum anEnum : ScanCodeDisplayPageEnum.values()) {
            if(Objects.equals(anEnum.code,code)){
                return anEnum;
            }
        }
        return null;
    }



    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ScanCodeDisplayPageEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
