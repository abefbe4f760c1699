/*
 * Holds two flag strings for category display and fits them to the AbstractSettingConfig contract:
 * paramValidate checks stored values and getDefaultSettingConfig fills defaults in place.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 品类展示配置
 *
 */
public class CategoryDisplayDTO extends AbstractSettingConfig {

    private String wholeCategoryDisplayFlag; //门店君继续使用的品类

    private String promotionActivityFlag;   //限品类促销活动使用该品类

    /**
     * 参数校验
     */
    @Override
    public void paramValidate() {
        // Any non-blank value passes for wholeCategoryDisplayFlag; its content is not checked
        // against YesOrNoEnum.
        AssertUtils.notBlank(this.getWholeCategoryDisplayFlag(), CommonErrorCode.ILLEGAL_PARAMETERS, "wholeCategoryDisplayFlag不能为空");
        // promotionActivityFlag is optional: blank or null skips the check. Otherwise
        // YesOrNoEnum.getByCode must return non-null, or the assert fails.
        if(StringUtil.isNotBlank(this.getPromotionActivityFlag())){
            AssertUtils.isNotNull(YesOrNoEnum.getByCode(this.getPromotionActivityFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "promotionActivityFlag不合法");
        }
    }

    /**
     * Overwrites both flags on this instance and returns this rather than a new object, so earlier
     * values are lost. baseRequest is not read.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        this.setWholeCategoryDisplayFlag(YesOrNoEnum.Y.getCode());
        this.setPromotionActivityFlag(YesOrNoEnum.N.getCode());
        return this;
    }

    public String getWholeCategoryDisplayFlag() {
        return wholeCategoryDisplayFlag;
    }

    public void setWholeCategoryDisplayFlag(String wholeCategoryDisplayFlag) {
        this.wholeCategoryDisplayFlag = wholeCategoryDisplayFlag;
    }

    public String getPromotionActivityFlag() {
        return promotionActivityFlag;
    }

    public void setPromotionActivityFlag(String promotionActivityFlag) {
        this.promotionActivityFlag = promotionActivityFlag;
    }
}
