/*
 * Changes an order's dining setup: seat count, dining type and banquet type, for the order named
 * by orderId. Plain fields with accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

public class ModifyDiningConfigRequest extends BaseRequest {

    private String orderId;
    /**
     * A boxed Integer, so null means not given and is distinct from zero; no range check is done
     * here.
     */
    private Integer diningSeatNum;
    /**
     * A free-form string; its accepted values are not defined in this class.
     */
    private String diningType;

    /**
     * 宴会类型
     */
    private BanquetTypeDTO banquetTypeDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }
}
