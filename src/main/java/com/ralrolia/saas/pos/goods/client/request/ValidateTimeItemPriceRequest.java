/*
 * Request that carries a list of price SKU entries together with a date, an area id, a cookbook id
 * and a cookbook type. It extends BaseRequest, so requestId and extInfo come from the parent.
 * Every field is plain state set through setters, and nothing is checked here.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.price.PriceSkuDTO;

import java.util.Date;
import java.util.List;

public class ValidateTimeItemPriceRequest extends BaseRequest {
    private List<PriceSkuDTO> skuList;

    /**
     * The setter keeps the caller's Date reference without copying it. Later changes to that Date
     * object will show up in this request.
     */
    private Date validDate;
    private String areaId;
    private String cookbookId;
    private String cookbookType;

    public List<PriceSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<PriceSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        // Prints skuList and the inherited requestId and extInfo, which it reads directly. It does
        // not print validDate, areaId, cookbookId or cookbookType, so log lines built from it will
        // not show those values.
        return "ValidateTimeItemPriceRequest{" +
                "skuList=" + skuList +
                ", requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }
}
