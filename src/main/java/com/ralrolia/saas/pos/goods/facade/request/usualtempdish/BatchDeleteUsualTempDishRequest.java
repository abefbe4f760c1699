/*
 * Request for deleting several usual temp dishes in one call. It carries a list of ids and a
 * single type string that covers the whole batch, and its toString appends the BaseRequest text.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchDeleteUsualTempDishRequest extends BaseRequest {

    /**
     * The setter stores the list reference exactly as given, with no copy and no check, so a null,
     * empty or repeated entry passes through unchanged.
     */
    private List<String> tempDishIds;

    private String tempDishType;

    public List<String> getTempDishIds() {
        return tempDishIds;
    }

    public void setTempDishIds(List<String> tempDishIds) {
        this.tempDishIds = tempDishIds;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    @Override
    public String toString() {
        // Prints the ids and the type, with the type in quotes, then appends whatever
        // BaseRequest's toString produces.
        return "BatchDeleteUsualTempDishRequest{" +
                "tempDishIds=" + tempDishIds +
                ", tempDishType='" + tempDishType + '\'' +
                "} " + super.toString();
    }
}
