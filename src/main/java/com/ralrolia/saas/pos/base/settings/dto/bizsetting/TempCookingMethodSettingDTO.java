/*
 * Wraps an ordered LinkedList of temporary-dish cooking-method details; the getter and setter pass
 * the same list reference through, so callers share the list and changes they make are visible
 * here.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.LinkedList;

public class TempCookingMethodSettingDTO {

    /**
     * 临时菜做法列表
     */
    private LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList;

    public LinkedList<TempCookingMethodDetailDTO> getTempCookingMethodDetailList() {
        return tempCookingMethodDetailList;
    }

    public void setTempCookingMethodDetailList(LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList) {
        this.tempCookingMethodDetailList = tempCookingMethodDetailList;
    }
}
