/*
 * Asks to deduct a number of points through the cart, with password-check and force options passed
 * as strings.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartDecreasePointRequest extends CartBaseRequest{
    /**
     * Boxed Long, so it is null until set; this class checks neither sign nor range.
     */
    private Long point;

    /**
     * Both options are strings rather than booleans, so the code that reads them decides their
     * accepted values.
     */
    private String isCheckPassword;

    private String isForce;

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public String getIsCheckPassword() {
        return isCheckPassword;
    }

    public void setIsCheckPassword(String isCheckPassword) {
        this.isCheckPassword = isCheckPassword;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }
}
