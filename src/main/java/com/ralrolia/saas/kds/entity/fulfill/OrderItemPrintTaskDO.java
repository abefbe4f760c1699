package com.ralrolia.saas.kds.entity.fulfill;

import lombok.ToString;

/**
 * 订单明细打印任务
 *
 */
@ToString(callSuper = true)
public class OrderItemPrintTaskDO  {

}
