/*
 * Holds the text for KDS barrage prompts, one string per event: urging, urgent, timed-out and
 * warning orders, dish resume, dish refund, add-on refund, refund cancellation, order
 * invalidation, and dish and order notices. Lombok @Data is present, but every accessor and
 * toString are written out. Lombok skips methods that are already declared, so these are the ones
 * compiled, and @Data still adds equals and hashCode over all eleven fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * kds弹幕提示文本dto
 */
@Data
public class BarragePromptContentDTO {
    // 催单
    private String urging;
    // 急单
    private String urgent;
    // 拖单
    private String timeOut;
    // 警告
    private String waring;
    // 恢复菜品
    private String resumeDish;
    // 退菜
    private String refundDish;
    // 退加料
    private String refundAddSpices;
    // 取消退菜
    private String cancelRefundDish;
    // 订单失效通知
    private String orderInvalid;
    // 菜品通知
    private String dishNotify;
    // 订单通知
    private String orderNotify;

    public String getUrging() {
        return urging;
    }

    public String getUrgent() {
        return urgent;
    }

    /**
     * The accessor pair getTimeOut/setTimeOut makes the bean property name timeOut, matching the
     * field.
     */
    public String getTimeOut() {
        return timeOut;
    }

    /**
     * The accessors keep the field name waring, as CardColorDTO does, so both types expose a
     * property under that same name.
     */
    public String getWaring() {
        return waring;
    }

    public String getResumeDish() {
        return resumeDish;
    }

    public String getRefundDish() {
        return refundDish;
    }

    public String getRefundAddSpices() {
        return refundAddSpices;
    }

    public String getCancelRefundDish() {
        return cancelRefundDish;
    }

    public String getOrderInvalid() {
        return orderInvalid;
    }

    public String getDishNotify() {
        return dishNotify;
    }

    public String getOrderNotify() {
        return orderNotify;
    }

    /**
     * Each setter stores the given text unchanged; passing null clears that prompt, and no length
     * or format check is made.
     */
    public void setUrging(String urging) {
        this.urging = urging;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setWaring(String waring) {
        this.waring = waring;
    }

    public void setResumeDish(String resumeDish) {
        this.resumeDish = resumeDish;
    }

    public void setRefundDish(String refundDish) {
        this.refundDish = refundDish;
    }

    public void setRefundAddSpices(String refundAddSpices) {
        this.refundAddSpices = refundAddSpices;
    }

    public void setCancelRefundDish(String cancelRefundDish) {
        this.cancelRefundDish = cancelRefundDish;
    }

    public void setOrderInvalid(String orderInvalid) {
        this.orderInvalid = orderInvalid;
    }

    public void setDishNotify(String dishNotify) {
        this.dishNotify = dishNotify;
    }

    public void setOrderNotify(String orderNotify) {
        this.orderNotify = orderNotify;
    }

    @Override
    public String toString() {
        // Unlike the setting DTOs it does not call super.toString(), so the output begins directly
        // with the field values.
        return "BarragePromptContentDTO(urging=" + getUrging() + ", urgent=" + getUrgent() + ", timeOut=" + getTimeOut() + ", waring=" + getWaring() + ", resumeDish=" + getResumeDish() + ", refundDish=" + getRefundDish() + ", refundAddSpices=" + getRefundAddSpices() + ", cancelRefundDish=" + getCancelRefundDish() + ", orderInvalid=" + getOrderInvalid() + ", dishNotify=" + getDishNotify() + ", orderNotify=" + getOrderNotify() + ")";
    }
}
