/*
 * Request for deleting temporary cooking methods, naming them by id in a list or asking, through
 * the clearAll flag, to clear all temporary cooking method data.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchDeleteTempCookingMethodRequest extends BaseRequest {

    private List<String> tempCookingMethodIdList;

    /**
     * 是否清空临时做法所有数据
     */
    private boolean clearAll;

    public List<String> getTempCookingMethodIdList() {
        return tempCookingMethodIdList;
    }

    public void setTempCookingMethodIdList(List<String> tempCookingMethodIdList) {
        this.tempCookingMethodIdList = tempCookingMethodIdList;
    }

    public boolean isClearAll() {
        return clearAll;
    }

    public void setClearAll(boolean clearAll) {
        this.clearAll = clearAll;
    }
}
