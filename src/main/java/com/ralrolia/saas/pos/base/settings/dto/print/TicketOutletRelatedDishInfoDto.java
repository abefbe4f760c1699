/*
 * Holds one dish linked to a ticket outlet as id, name and type strings, with no validation. It
 * defines no equals or hashCode, so two instances with equal fields are still distinct in sets and
 * in list lookups.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class TicketOutletRelatedDishInfoDto {

    private String dishId;
    private String dishName;
    private String dishType;

    public String getDishId() {
        return this.dishId;
    }

    public String getDishName() {
        return this.dishName;
    }

    public String getDishType() {
        return this.dishType;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    @Override
    public String toString() {
        // The super part prints Object's identity string, so two equal-looking dishes still print
        // differently.
        return "TicketOutletRelatedDishInfoDto(super=" + super.toString() + ", dishId=" + this.getDishId() + ", dishName=" + this.getDishName() + ", dishType=" + this.getDishType() + ")";
    }
}
