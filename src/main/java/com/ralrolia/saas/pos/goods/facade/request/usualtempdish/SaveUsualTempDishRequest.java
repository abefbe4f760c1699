/*
 * Request that wraps the single UsualTempDishDTO to be saved, alongside whatever BaseRequest
 * holds.
 */
package com.ralrolia.saas.pos.goods.facade.request.usualtempdish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;

public class SaveUsualTempDishRequest extends BaseRequest {

    private UsualTempDishDTO usualTempDishDTO;

    public UsualTempDishDTO getUsualTempDishDTO() {
        return usualTempDishDTO;
    }

    public void setUsualTempDishDTO(UsualTempDishDTO usualTempDishDTO) {
        this.usualTempDishDTO = usualTempDishDTO;
    }

    @Override
    public String toString() {
        // The DTO is printed under the label saveInfo rather than its field name, so a log search
        // has to look for saveInfo=.
        return "SaveUsualTempDishRequest{" +
                "saveInfo=" + usualTempDishDTO +
                "} " + super.toString();
    }
}
