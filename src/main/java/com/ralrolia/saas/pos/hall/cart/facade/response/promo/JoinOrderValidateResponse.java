/*
 * Carries a cart snapshot and boolean flags. The flags report whether the cart already holds
 * order-table promotion, member, attach-fee or prepayment data, and whether an unpaid QR pre-pay
 * order exists. Each flag is false until a setter is called.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.promo;

import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("unused")
public class JoinOrderValidateResponse {

    /**
     * Lombok generates a getter and setter for this field only. The boolean flags below rely on
     * the hand-written is/set pairs instead.
     */
    @Getter
    @Setter
    private CartCompleteInfo cartCompleteInfo;
    /**
     * 是否购物车存在订单桌营销信息 true:是  false:否
     */
    private boolean joinTablePromoFlag;
    /**
     * 是否购物车存在订单桌会员信息 true：是 false: 否
     */
    private boolean joinTableMemberFlag;
    /**
     * 是否购物车存在订单桌附加费信息 true: 是 false: 否
     */
    private boolean joinTableAttachFeeFlag;


    /**
     * 是否购物车存在订单桌预付金信息 true: 是 false: 否
     */
    private boolean joinTablePrepaymentFlag;

    /**
     * 是否存在桌码N单未付预点单预付单信息
     */
    private boolean qrPrePayFlag;

    /**
     * The is-prefix follows the JavaBeans boolean convention. Bean-based tools therefore expose
     * this property as joinTableAttachFeeFlag, and the same holds for the other flag getters.
     */
    public boolean isJoinTableAttachFeeFlag() {
        return joinTableAttachFeeFlag;
    }

    public void setJoinTableAttachFeeFlag(boolean joinTableAttachFeeFlag) {
        this.joinTableAttachFeeFlag = joinTableAttachFeeFlag;
    }

    public boolean isJoinTablePrepaymentFlag() {
        return joinTablePrepaymentFlag;
    }

    public void setJoinTablePrepaymentFlag(boolean joinTablePrepaymentFlag) {
        this.joinTablePrepaymentFlag = joinTablePrepaymentFlag;
    }

    public boolean isJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    public void setJoinTablePromoFlag(boolean joinTablePromoFlag) {
        this.joinTablePromoFlag = joinTablePromoFlag;
    }

    public boolean isJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public void setJoinTableMemberFlag(boolean joinTableMemberFlag) {
        this.joinTableMemberFlag = joinTableMemberFlag;
    }

    /**
     * The QR pre-pay flag gets the same is/set treatment as the table flags, so all five flags
     * serialize the same way.
     */
    public boolean isQrPrePayFlag() {
        return qrPrePayFlag;
    }

    public void setQrPrePayFlag(boolean qrPrePayFlag) {
        this.qrPrePayFlag = qrPrePayFlag;
    }
}
