/*
 * Tells which kind of line a refund detail covers: a returned item or a returned attach fee.
 * getByCode maps the stored code back to the constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum RefundDetailTypeEnum {
    REFUND_ORDER_ITEM("REFUND_ORDER_ITEM", "退商品"),
    REFUND_ORDER_ATTACH_FEE("REFUND_ORDER_ATTACH_FEE", "退附加费");

    private String code;
    private String desc;

    RefundDetailTypeEnum(String code, String desc) {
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
     * Matches the code exactly, returning null for blank input or for codes other than these two.
     */
    public static RefundDetailTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(RefundDetailTypeEnum thisEnum: RefundDetailTypeEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
