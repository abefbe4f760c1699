/*
 * Describes one take-meal type: its type code, the key settings in a nested TakeMealKeyDTO, and
 * the order take-meal types linked to it. Nested values are held by reference and may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * 取餐方式 店内还是到店等
 */
public class TakeMealTypeDTO {
    /**
     * @TakeMealTypeEnum
     * @see TakeMealTypeEnum
     * 取餐方式{@link TakeMealTypeEnum}
     */
    private String type;

    /**
     * 取餐key
     */
    private TakeMealKeyDTO takeMealKey;

    /**
     * 对应订单取餐类型
     */
    private List<OrderTakeMealTypeDTO> orderTakeMealTypes;

    public String getType() {
        return type;
    }

    public TakeMealKeyDTO getTakeMealKey() {
        return takeMealKey;
    }

    public List<OrderTakeMealTypeDTO> getOrderTakeMealTypes() {
        return orderTakeMealTypes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTakeMealKey(TakeMealKeyDTO takeMealKey) {
        this.takeMealKey = takeMealKey;
    }

    public void setOrderTakeMealTypes(List<OrderTakeMealTypeDTO> orderTakeMealTypes) {
        this.orderTakeMealTypes = orderTakeMealTypes;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString. TakeMealKeyDTO defines none, so it
        // appears as a class name and hash, and null fields print as the text null.
        return "TakeMealTypeDTO(super=" + super.toString() + ", type=" + getType() + ", takeMealKey=" + getTakeMealKey() + ", orderTakeMealTypes=" + getOrderTakeMealTypes() + ")";
    }
}
