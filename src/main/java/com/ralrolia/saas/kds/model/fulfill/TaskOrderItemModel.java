/*
 * Holds one kitchen order item as it moves through fulfillment, carrying order, batch,
 * unit-conversion and progress quantities on top of the fields inherited from
 * FulfillItemBaseModel. Items nest as a tree of the same type: sub-dishes go in subTaskItems and
 * are tied to their parent by mainOrderItemId, while add-ons go in joinItems and point back
 * through joinParentItem. Flow records and detail ids ride along in their own lists. The class has
 * no behaviour of its own; callers fill and read it through generated accessors.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class TaskOrderItemModel extends FulfillItemBaseModel {

    /**
     * 订单id
     */
    private String kitchenOrderId;

    /**
     * 订单项id
     */
    private List<String> kitchenOrderItemIds = new ArrayList<>();

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单备注
     */
    private String orderRemark;

    /**
     * 订单打包标记
     */
    private String orderPackFlag;

    /**
     * 履约ID
     */
    private String fulfillCode;

    /**
     * 履约批次
     */
    private String batchNo;

    /**
     * 履约批次序号
     */
    private String batchSeqNo;

    /**
     * 订单商品下单时间
     */
    private Date itemCreateTime;

    /**
     * 下单单位描述
     */
    private String orderUnitName;

    /**
     * 下单单位转换系数
     */
    private BigDecimal orderUnitNum;

    /**
     * 流转信息
     */
    private List<TaskFlowModel> taskFlows = new ArrayList<>();

    /**
     * 实际做餐数量
     */
    private BigDecimal dishItemNum;

    /**
     * 加料包名称
     */
    private String packName;

    /**
     * 子菜数据
     */
    private List<TaskOrderItemModel> subTaskItems = new ArrayList<>();

    /**
     * 加料数据
     */
    private List<TaskOrderItemModel> joinItems = new ArrayList<>();

    /**
     * 父加料数据
     */
    private TaskOrderItemModel joinParentItem;

    /**
     * 子菜父orderItemId
     */
    private String mainOrderItemId;

    /**
     * 就餐人数
     */
    private Integer dinersNum;

    /**
     * 订单商品项数量
     */
    private BigDecimal orderItemNum;

    /**
     * 订单商品项已完成数量
     */
    private BigDecimal orderFinishItemNum;

    /**
     * 订单批次商品项数量
     */
    private BigDecimal batchItemNum;

    /**
     * 订单批次商品项已完成数量
     */
    private BigDecimal batchFinishItemNum;

    /**
     * 下单时间
     */
    private Date strokeTime;

    /**
     * 接单记录ID
     */
    private String recordId;

    /**
     * 子任务id
     */
    private List<String> taskFlowDetailIds = new ArrayList<>();

    /**
     * 出单队列
     */
    private String strokeType;

    /**
     * 订单商品状态
     */
    private String orderItemStatus;

    /**
     * 拓展字段（针对项级别）
     */
    private Map<String, String> itemExtInfo;

    /**
     * 整份菜拆分类型
     */
    private String divideItemType;

    /**
     * 子菜对应的父整品菜itemId
     */
    private String divideParentId;
}
