/*
 * A plain holder with Lombok accessors; no field is validated, so any of these strings may arrive
 * null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

/**
 * 用于插入交易号与客户侧品牌id、门店id关联
 */
@Data
public class InsertSubOrderRequest extends BaseRequest {
    private String outShopId;
    private String outBrandId;
    private String orderNo;
    private String subOrderNo;
    private String term;
    private String shopId;
    private String brandId;
    private String productCode;
}
