/*
 * Request that pushes fulfillment data in one call as five independent lists, with Lombok @Data
 * generating accessors; the class neither links entries across lists nor checks them.
 */
package com.ralrolia.saas.fulfill.client.request.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 履约接单服务请求参数
 *
 */
@Data
public class FulfillOrderPushRequest extends BaseRequest {

    private List<FulfillOrderDTO> fulfillOrderDTOList;

    private List<FulfillOrderItemDTO> fulfillOrderItemDTOList;

    private List<FulfillFlowDTO> fulfillFlowDTOList;

    /**
     * Named with a DTOS suffix unlike its siblings, so Lombok generates getFulfillFlowDetailDTOS
     * and setFulfillFlowDetailDTOS.
     */
    private List<FulfillFlowDetailDTO> fulfillFlowDetailDTOS;

    private List<WorkModeDTO> workModeDTOList;


}
