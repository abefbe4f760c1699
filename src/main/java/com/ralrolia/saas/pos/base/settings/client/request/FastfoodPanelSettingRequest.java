/*
 * Carries fast-food panel display settings as a BaseRequest: nine nullable fields (eight Boolean
 * flags and one string style value), written by plain setters and returned unchanged by getters.
 * Nothing is validated or defaulted. Lombok equality and hashCode use only these nine fields,
 * while toString also includes the inherited BaseRequest output.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, requests that differ only in BaseRequest fields compare equal and
 * share a hash code.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class FastfoodPanelSettingRequest extends BaseRequest {
    private Boolean customerNumberShowInCart;
    private Boolean showUsualDish;
    private Boolean showMemberInfoInCart;
    /**
     * The style is a free-form string and is not checked against any fixed set of values.
     */
    private String planStyle;
    private Boolean showDishPicture;
    /**
     * Each column flag is held on its own, so any mix can be sent: several true at once, all
     * false, or some left null.
     */
    private Boolean dishPictureSupport4Column;
    private Boolean dishPictureSupport5Column;
    private Boolean dishPictureSupport6Column;
    private Boolean dishPictureSupport8Column;

    public Boolean getCustomerNumberShowInCart() {
        return customerNumberShowInCart;
    }

    public Boolean getShowUsualDish() {
        return showUsualDish;
    }

    public Boolean getShowMemberInfoInCart() {
        return showMemberInfoInCart;
    }

    public String getPlanStyle() {
        return planStyle;
    }

    public Boolean getShowDishPicture() {
        return showDishPicture;
    }

    public Boolean getDishPictureSupport4Column() {
        return dishPictureSupport4Column;
    }

    public Boolean getDishPictureSupport5Column() {
        return dishPictureSupport5Column;
    }

    public Boolean getDishPictureSupport6Column() {
        return dishPictureSupport6Column;
    }

    public Boolean getDishPictureSupport8Column() {
        return dishPictureSupport8Column;
    }

    public void setCustomerNumberShowInCart(Boolean customerNumberShowInCart) {
        this.customerNumberShowInCart = customerNumberShowInCart;
    }

    public void setShowUsualDish(Boolean showUsualDish) {
        this.showUsualDish = showUsualDish;
    }

    public void setShowMemberInfoInCart(Boolean showMemberInfoInCart) {
        this.showMemberInfoInCart = showMemberInfoInCart;
    }

    public void setPlanStyle(String planStyle) {
        this.planStyle = planStyle;
    }

    public void setShowDishPicture(Boolean showDishPicture) {
        this.showDishPicture = showDishPicture;
    }

    /**
     * Setters assign directly and do not touch the other column flags, so switching one column on
     * leaves the rest as they were.
     */
    public void setDishPictureSupport4Column(Boolean dishPictureSupport4Column) {
        this.dishPictureSupport4Column = dishPictureSupport4Column;
    }

    public void setDishPictureSupport5Column(Boolean dishPictureSupport5Column) {
        this.dishPictureSupport5Column = dishPictureSupport5Column;
    }

    public void setDishPictureSupport6Column(Boolean dishPictureSupport6Column) {
        this.dishPictureSupport6Column = dishPictureSupport6Column;
    }

    public void setDishPictureSupport8Column(Boolean dishPictureSupport8Column) {
        this.dishPictureSupport8Column = dishPictureSupport8Column;
    }
}
