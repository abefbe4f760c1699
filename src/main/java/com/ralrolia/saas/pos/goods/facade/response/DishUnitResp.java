/*
 * Response listing UnitDTO units.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.associate.UnitDTO;

import java.util.List;

public class DishUnitResp  {

    private List<UnitDTO> unitList;

    @Override
    public String toString() {
        // Prints {unitList:[...]}, with each UnitDTO rendered by its own toString.
        return "{" +
                "unitList:" + unitList +
                "}";
    }

    public List<UnitDTO> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitDTO> unitList) {
        this.unitList = unitList;
    }
}
