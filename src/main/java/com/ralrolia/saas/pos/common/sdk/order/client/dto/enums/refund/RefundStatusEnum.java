/*
 * Lists the states of a refund, from application, refusal and cancellation through processing to
 * success, failure or invalid. getByCode and isSuccess interpret stored status strings.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.pos.common.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

public enum  RefundStatusEnum {
    INVALID("INVALID", "无效"),
    PROCESSING("PROCESSING", "处理中"),
    SUCCESS("SUCCESS", "退款成功"),
    FAIL("FAIL", "退款失败"),
    APPLY("APPLY", "申请退款"),
    REFUSAL("REFUSAL","拒绝退款"),
    CANCEL_APPLY("CANCEL_APPLY","取消申请退款");

    private String code;
    private String desc;



    RefundStatusEnum(String code, String desc) {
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
     * Case-sensitive exact match, so "success" returns null here. Blank input also returns null.
     */
    public static RefundStatusEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(RefundStatusEnum thisEnum: RefundStatusEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * 判断是否是成功状态
     */
    public static boolean isSuccess(String status){
        // Unlike getByCode, the comparison ignores case, so "success" and "SUCCESS" both return
        // true. Null, empty or whitespace-only input returns false, as do all other states.
        if(StringUtils.isBlank(status)){
            return false;
        }
        return StringUtils.equalsIgnoreCase(status, SUCCESS.getCode());
    }
}
