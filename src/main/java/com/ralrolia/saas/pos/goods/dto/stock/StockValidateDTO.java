/*
 * Lombok bean for one SKU checked against stock. saleEnable starts as "Y", and every other field
 * starts null.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class StockValidateDTO {
    private String skuId;
    private String skuName;
    private BigDecimal quantity;
    private String dishType;
    // 库存数量型剩余值
    private BigDecimal dishStockDecimal;
    // 超卖标识
    private String dishStockOversold;
    // 可售卖标识，默认 Y
    private String saleEnable = "Y";
}
