/*
 * Bill categories exposed through BaseEnum's code() and desc(), each code equal to its constant's
 * name and each desc a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 票据大类
 */
public enum BillCategoryEnum implements BaseEnum<String> {

    /**
     * Codes are explicit strings, so renaming a constant leaves the code unchanged.
     */
    CASH_BILL("CASH_BILL", "收银票据"),
    BACK_KITCHEN_BILL("BACK_KITCHEN_BILL", "后厨票据"),
    LABEL_BILL("LABEL_BILL", "标签票据");

    private final String code;
    private final String desc;

    BillCategoryEnum(String code, String desc) {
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
}
