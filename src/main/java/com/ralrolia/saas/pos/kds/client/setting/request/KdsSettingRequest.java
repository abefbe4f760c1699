/*
 * Input to saveConfigSetting. It holds a module code with its value as a String, plus a nullable
 * flag named cleanDishWarnFlag.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSettingRequest extends BaseRequest {
    private String moduleCode;
    private String moduleValue;
    private Boolean cleanDishWarnFlag;
}
