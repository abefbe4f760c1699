/*
 * Holds the per-store ordering-panel options for mobile ordering: whether the per-person fee is
 * shown, and the bottom text. refreshOrDefault sets a missing fee flag to false and returns the
 * same instance. Both default hooks call it and ignore the request, so they modify the receiver in
 * place. Validation does nothing, and incremental updates are reported as supported.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 点餐面板 门店纬度配置
 */
public class DinnerPanelCommonSettingShopDTO extends AbstractSettingConfig {

    // 是否显示就餐费 手机点餐
    private Boolean showMobilePerPersonFeeFlag;

    // 手机点餐-底部文案
    private String kmTableBottomCont;
    @Override
    public void paramValidate() {
        return;
    }

    /**
     * Returns this so the call can be chained. Only the fee flag gets a default; the bottom text
     * stays whatever it was, including null.
     */
    public DinnerPanelCommonSettingShopDTO refreshOrDefault() {
        if(ObjectUtil.isNull(showMobilePerPersonFeeFlag)){
            this.setShowMobilePerPersonFeeFlag(false);
        }
        return this;
    }

    /**
     * Hands back the receiver itself, not a fresh default object, so calling it on a populated
     * config keeps the populated values.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest req) {
        this.refreshOrDefault();
        return this;
    }

    /**
     * Applies the same defaulting but does not return the config.
     */
    @Override
    public void setPartDefaultSettingConfig(BaseRequest req) {
        this.refreshOrDefault();
    }

    @Override
    public boolean supportIncUpdate() {
        return true;
    }

    public Boolean getShowMobilePerPersonFeeFlag() {
        return showMobilePerPersonFeeFlag;
    }

    public String getKmTableBottomCont() {
        return kmTableBottomCont;
    }

    public void setShowMobilePerPersonFeeFlag(Boolean showMobilePerPersonFeeFlag) {
        this.showMobilePerPersonFeeFlag = showMobilePerPersonFeeFlag;
    }

    public void setKmTableBottomCont(String kmTableBottomCont) {
        this.kmTableBottomCont = kmTableBottomCont;
    }

    /**
     * Compares the two own fields, with two nulls counting as a match. Inherited state is ignored,
     * even though toString prints it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DinnerPanelCommonSettingShopDTO)) return false;
        final DinnerPanelCommonSettingShopDTO other = (DinnerPanelCommonSettingShopDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$showMobilePerPersonFeeFlag = this.getShowMobilePerPersonFeeFlag();
        final Object other$showMobilePerPersonFeeFlag = other.getShowMobilePerPersonFeeFlag();
        if (this$showMobilePerPersonFeeFlag == null ? other$showMobilePerPersonFeeFlag != null : !this$showMobilePerPersonFeeFlag.equals(other$showMobilePerPersonFeeFlag))
            return false;
        final Object this$kmTableBottomCont = this.getKmTableBottomCont();
        final Object other$kmTableBottomCont = other.getKmTableBottomCont();
        if (this$kmTableBottomCont == null ? other$kmTableBottomCont != null : !this$kmTableBottomCont.equals(other$kmTableBottomCont))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DinnerPanelCommonSettingShopDTO;
    }

    /**
     * Hashes the fields in the same order as equals. With the flag defaulted to false and no text:
     * 1*59+1237=1296, then 1296*59+43=76507.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $showMobilePerPersonFeeFlag = this.getShowMobilePerPersonFeeFlag();
        result = result * PRIME + ($showMobilePerPersonFeeFlag == null ? 43 : $showMobilePerPersonFeeFlag.hashCode());
        final Object $kmTableBottomCont = this.getKmTableBottomCont();
        result = result * PRIME + ($kmTableBottomCont == null ? 43 : $kmTableBottomCont.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DinnerPanelCommonSettingShopDTO(super=" + super.toString() + ", showMobilePerPersonFeeFlag=" + this.getShowMobilePerPersonFeeFlag() + ", kmTableBottomCont=" + this.getKmTableBottomCont() + ")";
    }
}
