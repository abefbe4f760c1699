/*
 * Holds an order line for scan-code handling, with its sub-items nested as the same type; Lombok
 * @Data generates the accessors.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ScanCodeItemDTO {
    private String orderItemId;          // 订单行id
    private String itemType;             // 商品类型
    private BigDecimal quantity;         // 商品数量
    private List<ScanCodeItemDTO> subItemList;  // 子商品列表
}
