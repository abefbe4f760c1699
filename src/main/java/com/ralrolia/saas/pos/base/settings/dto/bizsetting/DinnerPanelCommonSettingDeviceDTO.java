/*
 * Holds the per-device ordering-panel options as a setting config: whether to show the per-person
 * fee and dish pictures, plus the cashier bottom text. Both default hooks mutate the instance in
 * place through refreshOrDefault, which turns a null flag into false, so callers get back the same
 * object rather than a copy. Validation accepts anything, and incremental updates are reported as
 * supported. Equality and hashing cover the three own fields only, while the text form also
 * includes the base type's text.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 点餐面板 设备纬度配置
 */
public class DinnerPanelCommonSettingDeviceDTO extends AbstractSettingConfig {

    //是否显示就餐费
    private Boolean showPerPersonFeeFlag;

    //pos点餐是否显示菜品图片
    private Boolean showDishPicture;

    //pos收银点餐底部文案
    private String posTableBottomCont;


    @Override
    public void paramValidate() {
        return;
    }

    /**
     * Replaces only missing flags with false and keeps values already set. The bottom text is
     * never defaulted and may stay null. Running it twice changes nothing more.
     */
    public void refreshOrDefault() {
        if (ObjectUtil.isNull(showPerPersonFeeFlag)) {
            this.setShowPerPersonFeeFlag(false);
        }
        if (ObjectUtil.isNull(showDishPicture)) {
            this.setShowDishPicture(false);
        }
    }

    /**
     * The request is ignored. The returned config is this same instance after defaulting, so any
     * change made to the result also changes the receiver.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest req) {
        this.refreshOrDefault();
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest req) {
        this.refreshOrDefault();
    }

    @Override
    public boolean supportIncUpdate() {
        return true;
    }

    public Boolean getShowPerPersonFeeFlag() {
        return showPerPersonFeeFlag;
    }

    public Boolean getShowDishPicture() {
        return showDishPicture;
    }

    public String getPosTableBottomCont() {
        return posTableBottomCont;
    }

    public void setShowPerPersonFeeFlag(Boolean showPerPersonFeeFlag) {
        this.showPerPersonFeeFlag = showPerPersonFeeFlag;
    }

    public void setShowDishPicture(Boolean showDishPicture) {
        this.showDishPicture = showDishPicture;
    }

    public void setPosTableBottomCont(String posTableBottomCont) {
        this.posTableBottomCont = posTableBottomCont;
    }

    /**
     * Base-type state is not compared, so two devices with the same three options are equal even
     * if their inherited settings differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DinnerPanelCommonSettingDeviceDTO)) return false;
        final DinnerPanelCommonSettingDeviceDTO other = (DinnerPanelCommonSettingDeviceDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$showPerPersonFeeFlag = this.getShowPerPersonFeeFlag();
        final Object other$showPerPersonFeeFlag = other.getShowPerPersonFeeFlag();
        if (this$showPerPersonFeeFlag == null ? other$showPerPersonFeeFlag != null : !this$showPerPersonFeeFlag.equals(other$showPerPersonFeeFlag))
            return false;
        final Object this$showDishPicture = this.getShowDishPicture();
        final Object other$showDishPicture = other.getShowDishPicture();
        if (this$showDishPicture == null ? other$showDishPicture != null : !this$showDishPicture.equals(other$showDishPicture))
            return false;
        final Object this$posTableBottomCont = this.getPosTableBottomCont();
        final Object other$posTableBottomCont = other.getPosTableBottomCont();
        if (this$posTableBottomCont == null ? other$posTableBottomCont != null : !this$posTableBottomCont.equals(other$posTableBottomCont))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DinnerPanelCommonSettingDeviceDTO;
    }

    /**
     * Uses 59 as the multiplier and 43 for null, in the same field order as equals. Boolean false
     * hashes to 1237, so after refreshOrDefault with no text set: 1*59+1237=1296, then
     * 1296*59+1237=77701, then 77701*59+43=4584402.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $showPerPersonFeeFlag = this.getShowPerPersonFeeFlag();
        result = result * PRIME + ($showPerPersonFeeFlag == null ? 43 : $showPerPersonFeeFlag.hashCode());
        final Object $showDishPicture = this.getShowDishPicture();
        result = result * PRIME + ($showDishPicture == null ? 43 : $showDishPicture.hashCode());
        final Object $posTableBottomCont = this.getPosTableBottomCont();
        result = result * PRIME + ($posTableBottomCont == null ? 43 : $posTableBottomCont.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DinnerPanelCommonSettingDeviceDTO(super=" + super.toString() + ", showPerPersonFeeFlag=" + this.getShowPerPersonFeeFlag() + ", showDishPicture=" + this.getShowDishPicture() + ", posTableBottomCont=" + this.getPosTableBottomCont() + ")";
    }
}
