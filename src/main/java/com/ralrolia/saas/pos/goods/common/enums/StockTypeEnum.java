package com.ralrolia.saas.pos.goods.common.enums;

/**
 * SKU 库存类型 of a dish SKU change; its callers only carry it, none names a constant.
 */
public enum StockTypeEnum {
}
