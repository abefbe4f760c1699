package com.ralrolia.saas.pos.goods.model.stock;

/**
 * 单品库存调整场景调整数据
 */
public class DishStockMangeChangModel {
}
