/*
 * Request body that carries dish warning notes to save and, separately, the SPU IDs whose warning
 * notes are to be deleted, so one call can carry both updates and removals.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.DishWarnDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class DishWarnRequest extends BaseRequest {

    /**
     * 菜品警告备注列表
     */
    private List<DishWarnDTO> dishWarnList;

    /**
     * 待删除dishSPUId
     */
    private List<String> deleteSpuIdList;

    public List<DishWarnDTO> getDishWarnList() {
        return dishWarnList;
    }

    /**
     * Holds dish SPU IDs as plain strings, unlike the DTO list above.
     */
    public List<String> getDeleteSpuIdList() {
        return deleteSpuIdList;
    }

    public void setDishWarnList(List<DishWarnDTO> dishWarnList) {
        this.dishWarnList = dishWarnList;
    }

    public void setDeleteSpuIdList(List<String> deleteSpuIdList) {
        this.deleteSpuIdList = deleteSpuIdList;
    }
}
