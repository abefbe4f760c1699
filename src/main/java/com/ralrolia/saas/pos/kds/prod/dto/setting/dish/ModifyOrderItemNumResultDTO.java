package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

/**
 * 修改KDS订单项售卖量结果对象
 */
public class ModifyOrderItemNumResultDTO {
}
