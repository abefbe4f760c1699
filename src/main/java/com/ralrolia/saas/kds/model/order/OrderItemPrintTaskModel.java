package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;

/**
 * 子单据打印任务单记录
 */
public class OrderItemPrintTaskModel extends BaseModel {

}
