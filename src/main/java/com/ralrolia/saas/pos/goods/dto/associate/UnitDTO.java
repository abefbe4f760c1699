/*
 * A unit record extending AbstractBaseDTO, with plain accessors and a hand-written toString.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class UnitDTO extends AbstractBaseDTO {
    private String unitId;
    private String unitName;
    private String unitCode;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * Builds the text through the getters rather than the fields, so a subclass that overrides a
     * getter changes the output. Null fields print as null, for example UnitDTO(unitId=null,
     * unitName=kg, unitCode=null). Inherited fields are left out.
     */
    @Override
    public String toString() {
        return "UnitDTO(" +
            "unitId=" + getUnitId() +
            ", unitName=" + getUnitName() +
            ", unitCode=" + getUnitCode() +
            ")";
    }
}
