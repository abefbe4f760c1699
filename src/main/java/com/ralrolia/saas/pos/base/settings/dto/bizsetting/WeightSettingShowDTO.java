/*
 * Holds three Boolean flags that control whether the tare, zero and weigh controls are shown, and
 * fills in defaults when the settings are unset. Both default hooks from AbstractSettingConfig
 * route to refreshOrDefault and change this instance in place. Lombok's @Data generates accessors,
 * and equality includes the superclass fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class WeightSettingShowDTO extends AbstractSettingConfig {

    /**
     * 去皮的显示状态（是否显示）
     */
    private Boolean showTare;

    /**
     * 清零的显示状态（是否显示）
     */
    private Boolean showClear;

    /**
     * 称重的显示状态（是否显示）
     */
    private Boolean showWeight;

    @Override
    public void paramValidate() {

    }

    /**
     * Only showTare is checked: if it is null, all three flags are set to tare shown, clear shown
     * and weight hidden, overwriting any values already present; if showTare is set, null
     * showClear or showWeight values stay null.
     */
    public void refreshOrDefault() {
        if (ObjectUtil.isNull(this.showTare)) {
            setShowTare(Boolean.TRUE);
            setShowClear(Boolean.TRUE);
            setShowWeight(Boolean.FALSE);
        }
    }

    /**
     * Returns this same object after filling defaults, not a new copy, so the caller's instance is
     * changed.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        refreshOrDefault();
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest baseRequest) {
        refreshOrDefault();
    }

    /**
     * Returning true marks this setting as allowing incremental updates.
     */
    @Override
    public boolean supportIncUpdate() {
        return true;
    }
}
