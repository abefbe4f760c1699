/*
 * Gives the overall state of a refund order: still processing, all refunds succeeded, or all
 * refunds failed. getByCode maps a stored code back to one of these three constants.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum RefundOrderStatusEnum {
    PROCESSING("PROCESSING", "处理中"),
    SUCCESS("SUCCESS", "退款全部成功"),
    FAIL("FAIL", "退款全部失败");

    private String code;
    private String desc;

    RefundOrderStatusEnum(String code, String desc) {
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
     * Exact, case-sensitive match. Blank or unknown codes give null.
     */
    public static RefundOrderStatusEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(RefundOrderStatusEnum thisEnum: RefundOrderStatusEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }

}
