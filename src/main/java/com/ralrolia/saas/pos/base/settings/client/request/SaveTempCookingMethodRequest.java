/*
 * Save request carrying an ordered list of temporary cooking method details through plain
 * accessors; the getter returns the same list instance that was set.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TempCookingMethodDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.LinkedList;

/**
 * 保存临时菜加工方式
 */
public class SaveTempCookingMethodRequest extends BaseRequest {

    /**
     * Typed as LinkedList rather than List, so callers must supply that class or a subclass;
     * entries keep the order they were given in.
     */
    private LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList;

    public LinkedList<TempCookingMethodDetailDTO> getTempCookingMethodDetailList() {
        return tempCookingMethodDetailList;
    }

    public void setTempCookingMethodDetailList(LinkedList<TempCookingMethodDetailDTO> tempCookingMethodDetailList) {
        this.tempCookingMethodDetailList = tempCookingMethodDetailList;
    }
}
