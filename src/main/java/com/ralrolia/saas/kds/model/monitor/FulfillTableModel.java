/*
 * Folds one table's make items into per-table summaries, one item per addTaskTableItemModel call.
 * Each call keeps the earliest open time and the highest sign among unfinished items. It adds the
 * item's count to a StatisticsCountModel that is created on first use, then appends the item to
 * fulfillItems. In calculateStatistics, finished items count only as finished. Items still being
 * made are checked against the out-time limit before the warn limit, timed from the serving time
 * to now. Nothing here fills orderList.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首先根据订单用餐区域、桌台分组。
 * 同一个桌台，可能有个多订单，需要将这些订单合并成一个桌台+桌台任务项；
 */
@Data
@EqualsAndHashCode
public class FulfillTableModel {
    /**
     *桌台区域
     */
    private String areaId;
    /**
     *桌台ID
     */
    private String tableId;
    /**
     * 桌台区域名称
     */
    private String areaName;
    /**
     * 桌台名称
     */
    private String tableName;
    /**
     * 桌台排序
     */
    private Long tableSort;
    /**
     * 区域排序
     */
    private Long areaSort;
    /**
     * 订单打开时间(取最小值展示)
     */
    private Long openTableTime;
    /**
     * 该桌下未完成菜品的最高优先级标识
     */
    private ItemSignEnum tableDishHighStatus;

    /**
     * 订单任务统计-数量统计
     */
    private StatisticsCountModel statistics;
    /**
     * 桌台下订单Model
     */
    private List<KdsFulfillOrderModel> orderList = ListUtil.list(false);
    /**
     * 桌台下对应的待制作项目
     */
    private List<TaskTableItemModel>  fulfillItems = ListUtil.list(false);


    /**
     * 添加桌台待制作项
     * @param taskTableItemModel
     */
    public void addTaskTableItemModel(TaskTableItemModel taskTableItemModel){
        // The first item sets the open time; later items keep the smaller value, so 1000 then 800
        // leaves 800. Each item's open time must be non-null.
        if (ObjectUtil.isNull(this.getOpenTableTime())){
            this.setOpenTableTime(taskTableItemModel.getOpenTime().getTime());
        }else {
            this.setOpenTableTime(Math.min(this.getOpenTableTime(), taskTableItemModel.getOpenTime().getTime()));
        }
        // 1.判断订单下最高优先级菜品标识
        Boolean isFinish = StringUtil.equals(taskTableItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());
        // Only unfinished items can raise the sign, and a strictly higher sort wins, so on a tie
        // the sign already held stays. getItemSign is read only once a sign is already held.
        if (BooleanUtil.isFalse(isFinish) && (ObjectUtil.isNull(this.getTableDishHighStatus()) ||
                Integer.compare(this.getTableDishHighStatus().getSort(),taskTableItemModel.getItemSign().getSort()) < 0)){
            this.setTableDishHighStatus(taskTableItemModel.getItemSign());
        }
        // 2.统计各种数量
        this.calculateStatistics(taskTableItemModel);
        // 3.新增订单待制作项
        this.getFulfillItems().add(taskTableItemModel);
    }


    /**
     * The item's count comes from OrderItemHelper using the weigh flag and item number. One
     * unfinished item can add to several buckets at once: in progress, urging, expedited, and then
     * urgent or warn.
     */
    private void calculateStatistics(TaskTableItemModel taskTableItemModel){
        // 获取订单各种任务-数量统计
        StatisticsCountModel statisticsCount = this.getStatistics();
        // Created lazily, so the first item added to a new table starts the counts from zero.
        if (ObjectUtil.isNull(statisticsCount)){
            statisticsCount = new StatisticsCountModel();
            this.setStatistics(statisticsCount);
        }
        // 判断该制作项，需要计入的数量
        BigDecimal itemCount = OrderItemHelper.getItemStatisticsCount(taskTableItemModel.getWeighDishFlag(), taskTableItemModel.getItemNum());
        // 1.计算完成数量
        if (StringUtil.equals(taskTableItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())){
            statisticsCount.addFinishNum(itemCount);
            return;
        }
        // 2.计算进行中数量 -- 待分配的不计入进行中数量
        if (BooleanUtil.isFalse(ObjectUtil.equal(taskTableItemModel.getItemSign(),ItemSignEnum.WAIT_ALLOCATION))){
            statisticsCount.addFulfillingNum(itemCount);
        }
        // 3.催菜
        if (StringUtil.equals(taskTableItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())){
            statisticsCount.addUrgingNum(itemCount);
        }
        // 4.加急
        if (StringUtil.equals(taskTableItemModel.getExpeditedState(), ExpeditedStateEnum.EXPEDITED.getCode())){
            statisticsCount.addExpeditedNum(itemCount);
        }
        // 5.待制作、已完成 不计算超时
        Boolean isUmMake = ObjectUtil.equalsAny(taskTableItemModel.getItemSign(), ItemSignEnum.WAIT_ALLOCATION, ItemSignEnum.UNMAKE);
        Boolean isFulfillFinish = StringUtil.equals(taskTableItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());
        if (isFulfillFinish || isUmMake) {
            return;
        }
        // 6.计数制作中任务的超时情况
        Long fulfillStartTime = null;
        // With no serving time the start stays null and is passed as null to
        // OrderItemHelper.isOutTime.
        if (ObjectUtil.isNotNull(taskTableItemModel.getServingTime())){
            fulfillStartTime = taskTableItemModel.getServingTime().getTime();
        }
        // Elapsed time runs to the current clock, so repeated calls on the same item can move it
        // from no bucket to warn to urgent.
        Long fulfillEndTime = System.currentTimeMillis();
        if (StringUtil.equals(taskTableItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode()) && ObjectUtil.isNotNull(taskTableItemModel.getFulfillFinishTime())){
            fulfillEndTime = taskTableItemModel.getFulfillFinishTime().getTime();
        }
        //6.1 是否已经超时
        boolean isOutTime = OrderItemHelper.isOutTime(fulfillStartTime, fulfillEndTime, taskTableItemModel.getOutTimeLimit());
        // The out-time check runs first and returns, so an item past both limits counts only as
        // urgent, never also as warn.
        if (isOutTime){
            statisticsCount.addUrgentNum(itemCount);
            return;
        }
        //6.2 是否达到预警
        boolean isWarnLimit = OrderItemHelper.isOutTime(fulfillStartTime, fulfillEndTime, taskTableItemModel.getWarnLimit());
        if (isWarnLimit){
            statisticsCount.addWarnNum(itemCount);
        }
    }

}
