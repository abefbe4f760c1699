/*
 * Carries a change to an existing order's dining settings: meal standard, seat count and banquet
 * category. It redeclares orderId and sceneCode with @OpenField and overrides the CartBaseRequest
 * accessors for both. Reads and writes through the base type therefore land on these annotated
 * fields. Values are stored as given, with no checks.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;

/**
 * 修改就餐配置请求
 */
public class CartModifyDiningConfigRequest extends CartBaseRequest {

    @OpenField
    private String orderId;
    @OpenField
    private String sceneCode;
    /**
     * 餐标
     */
    private String diningType;
    /**
     * 就餐人数
     */
    private Integer diningSeatNum;

    /**
     * 宴会类别
     */
    private BanquetTypeDTO banquetTypeDTO;

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * diningSeatNum is a boxed Integer, so null means not supplied; zero or negative values are
     * not rejected here.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

}
