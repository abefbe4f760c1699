/*
 * Groups the children picked in one combo selection group: a group id plus its ComboChild list.
 * Both fields carry protostuff tags. The list is stored and returned by reference and is null
 * until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class ComboGroup{

    /**
     * 套餐选菜组
     */
    @Tag(value = 1001)
    @OpenField
    private String comboGroupId;
    @Tag(value = 1002)
    @OpenField
    private List<ComboChild> childSkuList;

    public String getComboGroupId() {
        return comboGroupId;
    }

    public void setComboGroupId(String comboGroupId) {
        this.comboGroupId = comboGroupId;
    }

    public List<ComboChild> getChildSkuList() {
        return childSkuList;
    }

    public void setChildSkuList(List<ComboChild> childSkuList) {
        this.childSkuList = childSkuList;
    }
}
