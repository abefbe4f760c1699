/*
 * Response carrying a list of UsualTempDishDTO entries, the same DTO type that the save request
 * wraps as a single object.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;

import java.util.List;

public class UsualTempDishSearchResp {

    private List<UsualTempDishDTO> usualTempDishDTOList;

    public List<UsualTempDishDTO> getUsualTempDishDTOList() {
        return usualTempDishDTOList;
    }

    public void setUsualTempDishDTOList(List<UsualTempDishDTO> usualTempDishDTOList) {
        this.usualTempDishDTOList = usualTempDishDTOList;
    }

    @Override
    public String toString() {
        // The output has the form UsualTempDishSearchResp{usualTempDishDTOList=[...]} and is
        // closed by a char literal for the brace.
        return "UsualTempDishSearchResp{" +
                "usualTempDishDTOList=" + usualTempDishDTOList +
                '}';
    }
}
