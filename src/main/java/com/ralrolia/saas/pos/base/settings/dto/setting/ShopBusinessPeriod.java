/*
 * Setting object whose value is a list of lists of strings for the shop's business periods.
 * Validation requires only that this outer list is neither null nor empty.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.List;

public class ShopBusinessPeriod extends AbstractSettingConfig {


    /**
     * The structure of the inner lists is not checked anywhere in this class.
     */
    private List<List<String>>  businessPeriod;


    @Override
    public void paramValidate() {
        // Checks only the outer collection. For example, a list holding one empty inner list,
        // [[]], passes, and so do inner lists of any length or content.
        AssertUtils.notEmptyCollection(businessPeriod, CommonErrorCode.ILLEGAL_PARAMETERS, "businessPeriod 不能为空");
    }

    public List<List<String>> getBusinessPeriod() {
        return businessPeriod;
    }

    public void setBusinessPeriod(List<List<String>> businessPeriod) {
        this.businessPeriod = businessPeriod;
    }
}
