/*
 * Holds one setting, a Y/N-style flag string, under the AbstractSettingConfig contract. Callers
 * can validate it, fill it wholly with defaults, or fill only the missing parts. Both default
 * paths set the flag to the code of YesOrNEnum.Y.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.common.enums.YesOrNEnum;
import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 异常提醒
 */
public class SmartPrinterErrorRemindDTO extends AbstractSettingConfig {
    /**
     * 是否打开异常兜底打印
     */
    private String enableFlag;

    @Override
    public void paramValidate() {
        AssertUtils.isNotNull(enableFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "enableFlag 不能为空");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // Mutates and returns this same instance rather than building a new one; the request
        // argument is not read.
        this.enableFlag = YesOrNEnum.Y.getCode();
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
        // Unlike the full default, this keeps any non-blank value the caller set and fills in only
        // a null or blank flag.
        if (StringUtil.isBlank(this.enableFlag)) {
            enableFlag = YesOrNEnum.Y.getCode();
        }
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }
}
