/*
 * Holds the takeout whole-order packing flag as a setting config; paramValidate rejects a missing
 * flag or one that is not Y or N, and getDefaultSettingConfig sets the flag to N.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import lombok.Getter;
import lombok.Setter;

/**
 * 外卖整单打包设置
 */
@Getter
@Setter
public class WholePackSettingDTO extends AbstractSettingConfig {

    /**
     * 整单打包标记
     */
    private String wholePackFlag;

    @Override
    public void paramValidate() {
        // Checked first, so a missing flag fails with its own message.
        AssertUtils.notNull(wholePackFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "wholePackFlag不能为空");
        // A code that YesOrNoEnum cannot map makes this check fail, for example "yes".
        AssertUtils.notNull(YesOrNoEnum.getByCode(wholePackFlag), CommonErrorCode.ILLEGAL_PARAMETERS, "wholePackFlag值不合法，只能为Y或者N");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Sets the flag on this instance and returns it, rather than building a new object.
        this.setWholePackFlag(YesOrNoEnum.N.getCode());
        return this;
    }
}
