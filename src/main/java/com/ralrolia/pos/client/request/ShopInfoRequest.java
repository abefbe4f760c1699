/*
 * Request fields that identify a shop by internal or outside id, with an IsvEnum value and a
 * demo-shop flag.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, and equality also compares BaseRequest fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShopInfoRequest extends BaseRequest {

    private Long shopId;

    private String outShopId;

    private IsvEnum isvEnum;

    private Boolean demoShop;
}
