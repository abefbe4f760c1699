/*
 * Response returning a list of DishRemarkDTO remarks, with the list field marked @OpenField.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.associate.DishRemarkDTO;

import java.util.List;

public class RemarkQueryResp {
    @OpenField
    private List<DishRemarkDTO> remarkList;

    public List<DishRemarkDTO> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<DishRemarkDTO> remarkList) {
        this.remarkList = remarkList;
    }

    @Override
    public String toString() {
        // Reads the list through the getter, so a null list shows as remarkList=null and an empty
        // standard list as remarkList=[].
        return "RemarkQueryResp(remarkList=" + this.getRemarkList() + ")";
    }
}
