/*
 * Request naming one temp dish by id and by type for a detail lookup. Both values are plain
 * strings with no checks, and toString quotes them before appending the BaseRequest text.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UsualTempDishDetailSearchRequest extends BaseRequest {
    /**
     * 快捷菜 or 临时菜id
     */
    private String tempDishId;

    /**
     * 快捷菜 or 临时菜
     */
    private String tempDishType;

    public String getTempDishId() {
        return tempDishId;
    }

    public void setTempDishId(String tempDishId) {
        this.tempDishId = tempDishId;
    }

    public String getTempDishType() {
        return tempDishType;
    }

    public void setTempDishType(String tempDishType) {
        this.tempDishType = tempDishType;
    }

    @Override
    public String toString() {
        // An unset id prints as 'null' inside quotes, which in a log looks the same as the literal
        // string null.
        return "UsualTempDishDetailSearchRequest{" +
                "tempDishId='" + tempDishId + '\'' +
                ", tempDishType='" + tempDishType + '\'' +
                "} " + super.toString();
    }
}
