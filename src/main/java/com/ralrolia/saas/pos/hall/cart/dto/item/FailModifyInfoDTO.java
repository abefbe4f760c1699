/*
 * Collects the cart dishes whose change failed, sorted into three lists by reason: weighed dish,
 * below the minimum sale quantity, or off the sale increment.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list starts as an empty ArrayList, so a getter returns a live list that callers can add to
 * directly. A setter replaces that list and may leave null.
 */
public class FailModifyInfoDTO {
    //存有称重标记的菜品集
    private List<CartItemDTO> weighDishList = new ArrayList();
    //存有最小销售量的菜品集
    private List<CartItemDTO> notMinSaleDishList = new ArrayList();
    //存有最小销售增量的菜品集
    private List<CartItemDTO> notIncreSaleDishList = new ArrayList();

    public List<CartItemDTO> getWeighDishList() {
        return weighDishList;
    }

    public void setWeighDishList(List<CartItemDTO> weighDishList) {
        this.weighDishList = weighDishList;
    }

    public List<CartItemDTO> getNotMinSaleDishList() {
        return notMinSaleDishList;
    }

    public void setNotMinSaleDishList(List<CartItemDTO> notMinSaleDishList) {
        this.notMinSaleDishList = notMinSaleDishList;
    }

    public List<CartItemDTO> getNotIncreSaleDishList() {
        return notIncreSaleDishList;
    }

    public void setNotIncreSaleDishList(List<CartItemDTO> notIncreSaleDishList) {
        this.notIncreSaleDishList = notIncreSaleDishList;
    }

}
