/*
 * Carries a business-format code that has been checked against BusinessFormatEnum when the object
 * is built through buildBizCodeInfo.
 */
package com.ralrolia.saas.pos.common.model;

import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public class BizCodeInfo {

    /**
     * 业务形态
     */
    private String businessFormat;

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    /**
     * Looks up the code in BusinessFormatEnum and fails through AssertUtils with
     * ILLEGAL_PARAMETERS when no entry matches. It stores the original string, not the enum.
     * Objects built with the no-argument constructor and setter skip this check.
     */
    public static BizCodeInfo buildBizCodeInfo(String businessFormat) {
        BusinessFormatEnum businessFormatEnum = BusinessFormatEnum.getByCode(businessFormat);
        AssertUtils.notNull(businessFormatEnum, CommonErrorCode.ILLEGAL_PARAMETERS,"无效主业态信息");

        BizCodeInfo bizCodeInfo = new BizCodeInfo();
        bizCodeInfo.setBusinessFormat(businessFormat);
        return bizCodeInfo;
    }

}
