/*
 * Request carrying a list of usual dishes to save, each as a SimpleUsualDishDTO.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleUsualDishDTO;

import java.util.List;

/**
 * 常用菜品保存请求
 **/
public class UsualDishSaveRequest extends BaseRequest {
    private List<SimpleUsualDishDTO> dishList;

    public List<SimpleUsualDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<SimpleUsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    /**
     * Hand-written toString in the ClassName(super=..., field=...) form, reading the list through
     * its getter; a null list prints as null.
     */
    @Override
    public String toString() {
        return "UsualDishSaveRequest(" +
                "super=" + super.toString() +
                ", dishList=" + getDishList() +
                ')';
    }
}
