/*
 * Holds one list of dish id strings on top of what BaseRequest carries; the list is stored and
 * returned as given, without copying or checks.
 */
package com.ralrolia.saas.pos.base.settings.client.request.ticket;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class IgnoreReminderDishRequest extends BaseRequest {

    private List<String> dishIdList;

    public List<String> getDishIdList() {
        return dishIdList;
    }

    public void setDishIdList(List<String> dishIdList) {
        this.dishIdList = dishIdList;
    }
}
