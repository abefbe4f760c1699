package com.ralrolia.saas.pos.goods.model.cookbook;

/**
 * 平台商品sku
 */
public class PlatformGoodsSkuModel extends CookbookBaseModel {
}
