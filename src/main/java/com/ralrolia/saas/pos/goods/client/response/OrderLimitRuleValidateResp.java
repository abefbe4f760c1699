/*
 * Result of order-limit validation. It holds one list of per-item limit results and a separate
 * list of SKUs that were not found. The two lists are independent, and each is null until set.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.client.dto.NotExistedSkuDTO;
import com.ralrolia.saas.pos.goods.client.dto.OrderLimitValidateDTO;

import java.util.List;

public class OrderLimitRuleValidateResp {

    /**
     * One entry per validated item. SKUs that were not found are reported separately in
     * notExistedSkuList.
     */
    private List<OrderLimitValidateDTO> batchOrderLimitList;

    /**
     * 不存在的sku信息
     */
    private List<NotExistedSkuDTO> notExistedSkuList;

    public List<OrderLimitValidateDTO> getBatchOrderLimitList() {
        return batchOrderLimitList;
    }

    public void setBatchOrderLimitList(List<OrderLimitValidateDTO> batchOrderLimitList) {
        this.batchOrderLimitList = batchOrderLimitList;
    }

    public List<NotExistedSkuDTO> getNotExistedSkuList() {
        return notExistedSkuList;
    }

    public void setNotExistedSkuList(List<NotExistedSkuDTO> notExistedSkuList) {
        this.notExistedSkuList = notExistedSkuList;
    }
}
