package com.ralrolia.saas.pos.goods.common.generator;

/**
 * 商品ID生成器
 */
public interface GoodsIdGenerator {

    /**
     * 生成常用临时套餐id
     */
    String generateUsualTempComboId(String groupId);

    /**
     * 生成临时做法id
     */
    String generateTempCookingMethodId(String groupId);
}
