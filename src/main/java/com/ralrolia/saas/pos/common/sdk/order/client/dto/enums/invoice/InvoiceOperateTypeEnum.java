/*
 * Enumerates invoice operations by string code, covering issuing from POS or a mini app,
 * cancelling, reversing or unmarking, and marking a paper invoice. getByCode turns a stored code
 * back into a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

/**
 * @desc 开票操作枚举
 **/
public enum InvoiceOperateTypeEnum {
    APPLY_POS("APPLY_POS" , "POS打印发票"),
    APPLY_MINI_APP("APPLY_MINI_APP" ,"二代码触发开票"),
    CANCEL("CANCEL" ,"作废发票"),
    REVOKE("REVOKE" ,"冲红电子发票，取消标记纸质发票"),
    SUC_PAPER("SUC_PAPER" ,"纸质发票标记开票")
    ;

    private String code;
    private String desc;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    InvoiceOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The match is exact and case-sensitive, and unknown codes give null. A null code throws
     * NullPointerException because equals is called on the argument rather than on the constant's
     * code.
     */
    public static  InvoiceOperateTypeEnum getByCode(String code){
        for(InvoiceOperateTypeEnum invoiceOperateTypeEnum :InvoiceOperateTypeEnum.values()) {
            if (code.equals(invoiceOperateTypeEnum.getCode())) {
                return invoiceOperateTypeEnum;
            }
        }
        return null;
    }

}
