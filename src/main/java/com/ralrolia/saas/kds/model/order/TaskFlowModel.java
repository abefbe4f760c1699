/*
 * Describes one step of a task's kitchen flow: station, stall, item, quantities, times, status and
 * user. Steps link to their neighbours by id and, in memory, by direct references. Each step also
 * keeps its own list of flow detail records and a string map.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class TaskFlowModel extends BaseModel{

    private String taskDetailId;

    private Long stationId;

    private Long stallId;

    private String stallName;

    private String kitchenOrderId;

    private String orderNo;

    private String kitchenOrderItemId;

    private String skuId;

    private BigDecimal itemNum;

    //需要出餐的有效数量
    private BigDecimal validItemNum;

    private BigDecimal refundItemNum;

    private BigDecimal finishItemNum;

    private String preTaskFlowId;

    private String nextTaskFlowId;

    /**
     * The neighbour objects are left out of fastjson output, so the JSON chain stays flat and
     * carries only preTaskFlowId and nextTaskFlowId. After the JSON is read back, these references
     * are null until they are linked again.
     */
    @JSONField(serialize = false)
    private TaskFlowModel preTaskFlowModel;

    @JSONField(serialize = false)
    private TaskFlowModel nextTaskFlowModel;

    private Date startTime;

    private Date endTime;

    private String refundReadFlag;

    private Integer sort;

    private String fulfillStatus;

    private String userId;

    private String userName;

    private Integer userSort;

    private String outTimeSpeechStatus;

    /**
     * Both collections start empty rather than null, so a new instance can be appended to at once;
     * calling the setter with null undoes that.
     */
    private List<TaskFlowDetailModel> flowDetailModelList = new ArrayList<>();

    private Map<String,String> extInfo = new HashMap<>();
}
