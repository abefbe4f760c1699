/*
 * Request that saves a list of dishes against a single stall, the one-stall counterpart of
 * SaveDishStallRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.util.List;

public class SaveStallDishRequest extends BaseRequest{

    private List<DishDTO> dishInfoList;

    /**
     * A single boxed stall id here, where SaveDishStallRequest takes a list. The dish list setter
     * keeps the caller's list reference rather than a copy.
     */
    private Long stallId;

    public List<DishDTO> getDishInfoList() {
        return dishInfoList;
    }

    public Long getStallId() {
        return stallId;
    }

    public void setDishInfoList(List<DishDTO> dishInfoList) {
        this.dishInfoList = dishInfoList;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    @Override
    public String toString() {
        return "SaveStallDishRequest(super=" + super.toString() + ", dishInfoList=" + getDishInfoList() + ", stallId="
                + getStallId() + ")";
    }
}
