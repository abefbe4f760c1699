/*
 * Describes a change to one dish SKU: its dish ID, SKU ID, SKU type and whether it was deleted.
 * Equality and hashing use just these four fields, with null-safe string comparison and a canEqual
 * check on the other side; inherited fields are not part of either.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class DishSkuChangeDTO extends AbstractBaseDTO {
    /**
     * 菜品id
     */
    private String dishId;
    /**
     * sku id
     */
    private String skuId;
    /**
     * sku 类型
     */
    private String dishType;
    /**
     * 是否删除
     */
    private boolean deleted;

    public String getDishId() {
        return dishId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDishType() {
        return dishType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    /**
     * deleted is a primitive, so it defaults to false and can never be null.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DishSkuChangeDTO)) {
            return false;
        }
        DishSkuChangeDTO other = (DishSkuChangeDTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The boolean is compared first, and a mismatch there ends the check before any string
        // comparison.
        if (this.isDeleted() != other.isDeleted()) {
            return false;
        }
        Object this$dishId = this.getDishId();
        Object other$dishId = other.getDishId();
        // Two nulls match; null against a non-null value does not.
        if (this$dishId == null ? other$dishId != null : !this$dishId.equals(other$dishId)) {
            return false;
        }
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        Object this$dishType = this.getDishType();
        Object other$dishType = other.getDishType();
        if (this$dishType == null ? other$dishType != null : !this$dishType.equals(other$dishType)) {
            return false;
        }
        return true;
    }

    /**
     * Matches this class and any subclass; because equals calls it on the other object, equality
     * stays symmetric if a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DishSkuChangeDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // The boolean maps to 79 for true and 97 for false, and a null field adds 43. With deleted
        // false and all IDs null: 1*59+97 = 156, then 156*59+43 = 9247.
        result = result * 59 + (this.isDeleted() ? 79 : 97);
        Object $dishId = this.getDishId();
        result = result * 59 + ($dishId == null ? 43 : $dishId.hashCode());
        Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $dishType = this.getDishType();
        result = result * 59 + ($dishType == null ? 43 : $dishType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DishSkuChangeDTO(dishId=" + this.getDishId() + ", skuId=" + this.getSkuId() + ", dishType=" + this.getDishType() + ", deleted=" + this.isDeleted() + ")";
    }
}
