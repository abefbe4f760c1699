/*
 * Request that carries a list of stock SKU entries plus a boolean flag named validateSalePeriod,
 * on top of the shared fields it inherits from BaseRequest.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class ValidateStockRequest extends BaseRequest {

    private List<StockSkuDTO> skuList;

    /**
     * This is a primitive boolean, so it is false until setValidateSalePeriod is called, and it
     * can never be null.
     */
    private boolean validateSalePeriod;

    public boolean isValidateSalePeriod() {
        return validateSalePeriod;
    }

    public void setValidateSalePeriod(boolean validateSalePeriod) {
        this.validateSalePeriod = validateSalePeriod;
    }

    public List<StockSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<StockSkuDTO> skuList) {
        this.skuList = skuList;
    }

    @Override
    public String toString() {
        // Starts with the BaseRequest text from super.toString(), then adds both fields, read
        // through their getters.
        return "ValidateStockRequest(" +
                "super=" + super.toString() +
                ", skuList=" + getSkuList() +
                ", validateSalePeriod=" + isValidateSalePeriod() +
                ')';
    }

}
