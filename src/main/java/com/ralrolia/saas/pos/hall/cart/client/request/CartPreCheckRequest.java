/*
 * Carries the switches a cart pre-check reads, on top of what CartBaseRequest already holds. Each
 * of the eleven flags turns on one check. All of them start false except the multi-card check,
 * which starts true, so a caller that sets nothing gets only that one check. Equality, hash code
 * and text form are built from these eleven flags alone, each read through its getter, so two
 * requests with the same flags compare equal whatever their inherited fields hold.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @Description: cart预校验请求类
 */
public class CartPreCheckRequest extends CartBaseRequest {

    //校验未点情况
    private boolean checkUnOrdered = false;

    //校验称重双计量商品
    private boolean checkDoubleUnitWeighDish = false;

    //校验0时价商品
    private boolean checkZeroChangePriceDish = false;

    //校验是否需要等叫
    private boolean checkWaitCall = false;

    //校验商品必填做法
    private boolean checkRequisiteCookMethod = false;

    //校验商品必填配菜
    private boolean checkRequisiteSideDish = false;

    //校验多卡，默认值为true
    private boolean checkMultiCard = true;

    //校验分时计量商品是否包含分时费信息
    private boolean checkContainTimeFee = false;

    //校验分时计量商品分时费是否为0
    private boolean checkZeroTimeFee = false;

    //校验分时计量商品分时费是否大于时间段，计时方式问题
    private boolean checkTimeFeeException = false;

    //校验需要点钟的分时商品是否已点钟
    private boolean checkOnClockTimeFee = false;

    public boolean isCheckUnOrdered() {
        return checkUnOrdered;
    }

    public boolean isCheckDoubleUnitWeighDish() {
        return checkDoubleUnitWeighDish;
    }

    public boolean isCheckZeroChangePriceDish() {
        return checkZeroChangePriceDish;
    }

    public boolean isCheckWaitCall() {
        return checkWaitCall;
    }

    public boolean isCheckRequisiteCookMethod() {
        return checkRequisiteCookMethod;
    }

    public boolean isCheckRequisiteSideDish() {
        return checkRequisiteSideDish;
    }

    /**
     * Returns true unless setCheckMultiCard(false) was called, because this is the one flag whose
     * field starts true.
     */
    public boolean isCheckMultiCard() {
        return checkMultiCard;
    }

    public boolean isCheckContainTimeFee() {
        return checkContainTimeFee;
    }

    public boolean isCheckZeroTimeFee() {
        return checkZeroTimeFee;
    }

    public boolean isCheckTimeFeeException() {
        return checkTimeFeeException;
    }

    public boolean isCheckOnClockTimeFee() {
        return checkOnClockTimeFee;
    }

    public void setCheckUnOrdered(boolean checkUnOrdered) {
        this.checkUnOrdered = checkUnOrdered;
    }

    public void setCheckDoubleUnitWeighDish(boolean checkDoubleUnitWeighDish) {
        this.checkDoubleUnitWeighDish = checkDoubleUnitWeighDish;
    }

    public void setCheckZeroChangePriceDish(boolean checkZeroChangePriceDish) {
        this.checkZeroChangePriceDish = checkZeroChangePriceDish;
    }

    public void setCheckWaitCall(boolean checkWaitCall) {
        this.checkWaitCall = checkWaitCall;
    }

    public void setCheckRequisiteCookMethod(boolean checkRequisiteCookMethod) {
        this.checkRequisiteCookMethod = checkRequisiteCookMethod;
    }

    public void setCheckRequisiteSideDish(boolean checkRequisiteSideDish) {
        this.checkRequisiteSideDish = checkRequisiteSideDish;
    }

    public void setCheckMultiCard(boolean checkMultiCard) {
        this.checkMultiCard = checkMultiCard;
    }

    public void setCheckContainTimeFee(boolean checkContainTimeFee) {
        this.checkContainTimeFee = checkContainTimeFee;
    }

    public void setCheckZeroTimeFee(boolean checkZeroTimeFee) {
        this.checkZeroTimeFee = checkZeroTimeFee;
    }

    public void setCheckTimeFeeException(boolean checkTimeFeeException) {
        this.checkTimeFeeException = checkTimeFeeException;
    }

    public void setCheckOnClockTimeFee(boolean checkOnClockTimeFee) {
        this.checkOnClockTimeFee = checkOnClockTimeFee;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, before any flag is read.
        if (o == this) return true;
        // Rejects null and any object that is not this class or a subclass, since instanceof is
        // false for null.
        if (!(o instanceof CartPreCheckRequest)) return false;
        CartPreCheckRequest other = (CartPreCheckRequest) o;
        // Asking the other object too keeps equals symmetric: a subclass that narrows canEqual
        // refuses this object even after this object has accepted it.
        if (!other.canEqual(this)) return false;
        // From here the flags are compared one at a time in declaration order, and the first
        // mismatch returns false. Inherited fields are never compared, because super.equals is not
        // called.
        if (this.isCheckUnOrdered() != other.isCheckUnOrdered()) return false;
        if (this.isCheckDoubleUnitWeighDish() != other.isCheckDoubleUnitWeighDish()) return false;
        if (this.isCheckZeroChangePriceDish() != other.isCheckZeroChangePriceDish()) return false;
        if (this.isCheckWaitCall() != other.isCheckWaitCall()) return false;
        if (this.isCheckRequisiteCookMethod() != other.isCheckRequisiteCookMethod()) return false;
        if (this.isCheckRequisiteSideDish() != other.isCheckRequisiteSideDish()) return false;
        if (this.isCheckMultiCard() != other.isCheckMultiCard()) return false;
        if (this.isCheckContainTimeFee() != other.isCheckContainTimeFee()) return false;
        if (this.isCheckZeroTimeFee() != other.isCheckZeroTimeFee()) return false;
        if (this.isCheckTimeFeeException() != other.isCheckTimeFeeException()) return false;
        if (this.isCheckOnClockTimeFee() != other.isCheckOnClockTimeFee()) return false;
        return true;
    }

    /**
     * Accepts any CartPreCheckRequest, subclasses included. A subclass that adds fields of its own
     * would override this to accept only its own type, so that equals stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CartPreCheckRequest;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59, then adds 79 for a true flag or 97 for a
        // false one, so both the flag values and their order shape the result.
        final int PRIME = 59;
        int result = 1;
        // Worked example with every flag false: 1*59+97 = 156, then 156*59+97 = 9301, then 548856,
        // 32382601 and 1910573556. The sixth step passes Integer.MAX_VALUE and wraps silently.
        // Equal flags still give equal hashes, which is all that equals needs.
        result = result * PRIME + (this.isCheckUnOrdered() ? 79 : 97);
        result = result * PRIME + (this.isCheckDoubleUnitWeighDish() ? 79 : 97);
        result = result * PRIME + (this.isCheckZeroChangePriceDish() ? 79 : 97);
        result = result * PRIME + (this.isCheckWaitCall() ? 79 : 97);
        result = result * PRIME + (this.isCheckRequisiteCookMethod() ? 79 : 97);
        result = result * PRIME + (this.isCheckRequisiteSideDish() ? 79 : 97);
        result = result * PRIME + (this.isCheckMultiCard() ? 79 : 97);
        result = result * PRIME + (this.isCheckContainTimeFee() ? 79 : 97);
        result = result * PRIME + (this.isCheckZeroTimeFee() ? 79 : 97);
        result = result * PRIME + (this.isCheckTimeFeeException() ? 79 : 97);
        result = result * PRIME + (this.isCheckOnClockTimeFee() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the eleven flags, so inherited fields never appear in the text this produces.
        return "CartPreCheckRequest(checkUnOrdered=" + this.isCheckUnOrdered() + ", checkDoubleUnitWeighDish=" + this.isCheckDoubleUnitWeighDish() + ", checkZeroChangePriceDish=" + this.isCheckZeroChangePriceDish() + ", checkWaitCall=" + this.isCheckWaitCall() + ", checkRequisiteCookMethod=" + this.isCheckRequisiteCookMethod() + ", checkRequisiteSideDish=" + this.isCheckRequisiteSideDish() + ", checkMultiCard=" + this.isCheckMultiCard() + ", checkContainTimeFee=" + this.isCheckContainTimeFee() + ", checkZeroTimeFee=" + this.isCheckZeroTimeFee() + ", checkTimeFeeException=" + this.isCheckTimeFeeException() + ", checkOnClockTimeFee=" + this.isCheckOnClockTimeFee() + ")";
    }
}
