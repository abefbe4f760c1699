/*
 * Save request carrying a list of UsualDishDTO entries, with plain accessors and a hand-written
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.UsualDishDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class SaveUsualDishRequest extends BaseRequest {

    private List<UsualDishDTO> dishList;

    @Override
    public String toString() {
        // Follows the super=... shape of a Lombok toString with callSuper, and reads the list
        // through its getter rather than the field.
        return "SaveUsualDishRequest(super=" + super.toString() + ", dishList=" + getDishList() + ")";
    }

    public List<UsualDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<UsualDishDTO> dishList) {
        this.dishList = dishList;
    }
}
