/*
 * Mutable holder that extends OrderOperateBaseModel with a station id, a quantity, task flows, a
 * device id and the acting UserInfo. StrokeComboModel keeps a list of these.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class StrokeFulfillItemModel extends OrderOperateBaseModel {

    private Long stationId;

    private BigDecimal num;

    private List<TaskFlowModel> taskFlowModels;

    private String deviceId;

    private UserInfo userInfo;

    /**
     * Starts false through unboxing. Lombok exposes it as isDivideItem.
     */
    private boolean divideItem = Boolean.FALSE;
}
