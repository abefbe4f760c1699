/*
 * Enumerates selectable component codes and ties each one to the BillExtEnum entry it is grouped
 * under. It also resolves a code string back to its constant. Every constant here points to
 * SELECTED_COMPONENTS, and each code is spelled the same as its constant name.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillExtSelectComponentEnum implements BaseEnum<String> {
    REFUND_REASON("REFUND_REASON", "退菜理由", BillExtEnum.SELECTED_COMPONENTS),
    DIS_PACK_FLAG("DIS_PACK_FLAG", "禁止打包标识", BillExtEnum.SELECTED_COMPONENTS),
    SUPPORT_YEAR_FLAG("SUPPORT_YEAR_FLAG", "票据年份支持标识", BillExtEnum.SELECTED_COMPONENTS),
    TEL_DESENSITIZATION("TEL_DESENSITIZATION", "手机号脱敏", BillExtEnum.SELECTED_COMPONENTS),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类", BillExtEnum.SELECTED_COMPONENTS),
    ELECTRONIC_INVOICE_CODE("ELECTRONIC_INVOICE_CODE", "电子发票", BillExtEnum.SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_PIC("CRM_MARKET_GROUP_PIC", "会员营销千人千面图片组件", BillExtEnum.SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_TEXT("CRM_MARKET_GROUP_TEXT", "会员营销千人千面文案组件", BillExtEnum.SELECTED_COMPONENTS),
    CRM_MARKET_GROUP_TEMPLATE("CRM_MARKET_GROUP_TEMPLATE", "会员营销千人千面模板组件", BillExtEnum.SELECTED_COMPONENTS),
    COMBO_GROUP_NAME_PRINT("COMBO_GROUP_NAME_PRINT", "打印套餐分组名称", BillExtEnum.SELECTED_COMPONENTS),
    CASH_CHANGE("CASH_CHANGE", "现金找零", BillExtEnum.SELECTED_COMPONENTS),
    FORMULA_CODE("FORMULA_CODE", "配方码", BillExtEnum.SELECTED_COMPONENTS),
    WAIT_CALL_FLAG("WAIT_CALL_FLAG", "等叫开关", BillExtEnum.SELECTED_COMPONENTS),
    ;

    private final String code;
    private final String desc;
    /**
     * Parent BillExtEnum entry for this component. The constructor sets it once, and every
     * constant passes SELECTED_COMPONENTS.
     */
    private final BillExtEnum billExtEnum;

    BillExtSelectComponentEnum(String code, String desc, BillExtEnum billExtEnum) {
        this.code = code;
        this.desc = desc;
        this.billExtEnum = billExtEnum;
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
     * Returns the constant whose code equals the argument exactly, or null for null or unmatched
     * input. Because each code equals its constant name, a hit gives the same result as valueOf,
     * but a miss gives null instead of an IllegalArgumentException.
     */
    public static BillExtSelectComponentEnum getByCode(String code) {
        for (BillExtSelectComponentEnum value : BillExtSelectComponentEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
