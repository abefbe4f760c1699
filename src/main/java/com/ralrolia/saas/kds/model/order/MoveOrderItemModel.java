/*
 * A single moved dish, made up of its source and destination order item ids, batch number, merged
 * quantity, unit coefficient and extension map.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Map;

@Getter
@Setter
public class MoveOrderItemModel extends BaseModel {
    //原订单项id
    private String srcOrderItemId;
    //目的订单项id
    private String destOrderItemId;
    //批次号
    private String batchNo;
    //归并项数量
    private BigDecimal itemNum;
    //订单项单位系数
    private BigDecimal orderUnitNum;
    //扩展
    private Map<String, String> extInfo;
}
