/*
 * Carries dine-in panel display settings as a BaseRequest: ten nullable fields (one Integer, seven
 * Boolean flags and two strings), written by plain setters and returned unchanged by the matching
 * getters. Nothing here checks values or fills in defaults. Lombok builds equals and hashCode from
 * these ten fields only, while toString also prints the inherited BaseRequest part.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper false, two requests with the same ten fields are equal even when their inherited
 * BaseRequest values differ, so a set or map key collapses such requests into one.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DinnerPanelSettingRequest extends BaseRequest {
    /**
     * Wrapper types let a caller leave a setting out: null stays distinct from 0 or false. The
     * card size has no range check.
     */
    private Integer tableCardSize;
    private Boolean showMemberInfoInCart;
    private Boolean areaGroupViewSwitch;
    private Boolean tablePersonCountViewSwitch;
    private Boolean remainDinnerFlag;
    private Boolean showPerPersonFeeFlag;
    private Boolean showMobilePerPersonFeeFlag;
    private Boolean showDishPicture;
    /**
     * Both text fields keep whatever is passed, including null or an empty string.
     */
    private String posTableBottomCont;
    private String kmTableBottomCont;

    public Integer getTableCardSize() {
        return tableCardSize;
    }

    public Boolean getShowMemberInfoInCart() {
        return showMemberInfoInCart;
    }

    public Boolean getAreaGroupViewSwitch() {
        return areaGroupViewSwitch;
    }

    public Boolean getTablePersonCountViewSwitch() {
        return tablePersonCountViewSwitch;
    }

    public Boolean getRemainDinnerFlag() {
        return remainDinnerFlag;
    }

    public Boolean getShowPerPersonFeeFlag() {
        return showPerPersonFeeFlag;
    }

    public Boolean getShowMobilePerPersonFeeFlag() {
        return showMobilePerPersonFeeFlag;
    }

    public Boolean getShowDishPicture() {
        return showDishPicture;
    }

    public String getPosTableBottomCont() {
        return posTableBottomCont;
    }

    public String getKmTableBottomCont() {
        return kmTableBottomCont;
    }

    /**
     * Each setter only assigns its argument, with no copying, trimming or validation, so a later
     * getter call returns exactly what was set.
     */
    public void setTableCardSize(Integer tableCardSize) {
        this.tableCardSize = tableCardSize;
    }

    public void setShowMemberInfoInCart(Boolean showMemberInfoInCart) {
        this.showMemberInfoInCart = showMemberInfoInCart;
    }

    public void setAreaGroupViewSwitch(Boolean areaGroupViewSwitch) {
        this.areaGroupViewSwitch = areaGroupViewSwitch;
    }

    public void setTablePersonCountViewSwitch(Boolean tablePersonCountViewSwitch) {
        this.tablePersonCountViewSwitch = tablePersonCountViewSwitch;
    }

    public void setRemainDinnerFlag(Boolean remainDinnerFlag) {
        this.remainDinnerFlag = remainDinnerFlag;
    }

    public void setShowPerPersonFeeFlag(Boolean showPerPersonFeeFlag) {
        this.showPerPersonFeeFlag = showPerPersonFeeFlag;
    }

    public void setShowMobilePerPersonFeeFlag(Boolean showMobilePerPersonFeeFlag) {
        this.showMobilePerPersonFeeFlag = showMobilePerPersonFeeFlag;
    }

    public void setShowDishPicture(Boolean showDishPicture) {
        this.showDishPicture = showDishPicture;
    }

    public void setPosTableBottomCont(String posTableBottomCont) {
        this.posTableBottomCont = posTableBottomCont;
    }

    public void setKmTableBottomCont(String kmTableBottomCont) {
        this.kmTableBottomCont = kmTableBottomCont;
    }
}
