/*
 * Request that links a list of dishes to a list of stalls in one save, on top of the BaseRequest
 * fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.List;

public class SaveDishStallRequest extends BaseRequest{



    private List<DishDTO> dishInfoList;

    /**
     * Stalls are given only by id, while dishes travel as full DishDTO objects. Both setters store
     * the caller's list reference as passed, so later changes by the caller show through.
     */
    private List<Long> stallIds;

    public List<DishDTO> getDishInfoList() {
        return dishInfoList;
    }

    public List<Long> getStallIds() {
        return stallIds;
    }

    public void setDishInfoList(List<DishDTO> dishInfoList) {
        this.dishInfoList = dishInfoList;
    }

    public void setStallIds(List<Long> stallIds) {
        this.stallIds = stallIds;
    }

    @Override
    public String toString() {
        return "SaveDishStallRequest(super=" + super.toString() + ", dishInfoList=" + getDishInfoList() + ", stallIds="
                + getStallIds() + ")";
    }
}
