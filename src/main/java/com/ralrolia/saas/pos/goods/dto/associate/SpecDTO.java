/*
 * A specification record extending AbstractBaseDTO, with plain accessors only. Three of its four
 * fields carry OpenField; the uuid does not.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class SpecDTO extends AbstractBaseDTO {
    @OpenField
    private String specId;
    /**
     * The only field here without OpenField. It is held next to specId as a separate identifier,
     * and nothing keeps the two linked.
     */
    private String specUuid;
    @OpenField
    private String specName;
    @OpenField
    private String specCode;

    public String getSpecId() {
        return specId;
    }

    public String getSpecUuid() {
        return specUuid;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecUuid(String specUuid) {
        this.specUuid = specUuid;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }
}
