/*
 * Carries one order line inside a call record, with Lombok @Data generating the accessors; the
 * sub-item, add-on and packing-box lists reuse this same type, so lines can nest to any depth.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Data;

@Data
public class OrderCallItemDTO {
    private String orderItemId;                            // 订单行id
    private String itemType;                               // 商品类型
    private String skuName;                                // 商品名称
    /**
     * Quantity is kept as text here, unlike the BigDecimal quantity in the scan-code item.
     */
    private String quantity;                               // 商品数量
    private String orderItemStatus;                        // 商品状态
    private List<OrderCallItemDTO> subCallItemList;        // 子商品列表（套品用）
    private List<OrderCallItemPropDTO> attachPropList;     // 附加属性列表
    private List<OrderCallItemDTO> addSpiceList;           // 加料列表（附属商品用）
    private List<OrderCallItemDTO> packingBoxList;         // 餐盒列表
}
