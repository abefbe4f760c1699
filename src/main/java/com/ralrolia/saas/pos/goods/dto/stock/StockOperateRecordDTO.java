package com.ralrolia.saas.pos.goods.dto.stock;

/**
 * One stock operation record of a dish SKU.
 */
public class StockOperateRecordDTO {
}
