package com.ralrolia.saas.pos.goods.common.constants;

/**
 * Operation type codes. Each value equals its name and is matched as a string, so keep values
 * unchanged.
 */
public interface SaasToolOperateTypeConst {
    // 拉取 库存流水记录
    String PULL_STOCK_OPERATE_RECORD = "PULL_STOCK_OPERATE_RECORD";

    // 拉取 流水日志记录
    String PULL_POS_LOG_BY_KEYWORD = "PULL_POS_LOG_BY_KEYWORD";

    // 拉取 商品的全量配置
    String PULL_DISH_COMPLETE_INFO = "PULL_DISH_COMPLETE_INFO";

    // 拉取 商品的关联配置
    String PULL_DISH_RELATION_INFO = "PULL_DISH_RELATION_INFO";

}
