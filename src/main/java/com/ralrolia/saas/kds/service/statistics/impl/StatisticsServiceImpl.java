/*
 * Builds kitchen fulfilment counts by fetching task statistics rows from TaskFlowService for a
 * station and its stalls, then folding every row into one FulfillCountModel. Each row is first
 * turned into an item count, then routed by whether it has a station and by its fulfilment status.
 * Timed-out rows are gathered in sets so that each order and each batch is counted once. The
 * private helpers mostly count a weight dish, or a non-integer quantity, as one item rather than
 * by its amount.
 */
package com.ralrolia.saas.kds.service.statistics.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.statistics.StatisticsService;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsServiceImpl implements StatisticsService {

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    public FulfillCountModel statisticsFulfillCount(Long stationId, List<Long> stallIds) {

        List<TaskStatisticsModel> taskStatisticsModels = taskFlowService.queryTaskStatistics(stationId, stallIds);
        FulfillCountModel fulfillCountModel = new FulfillCountModel();
        // With no rows, the freshly constructed model is returned without any count being set
        // here.
        if (CollectionUtil.isEmpty(taskStatisticsModels)) {
            return fulfillCountModel;
        }
        Set<String> timeoutOrderIds = new HashSet<>();
        Set<String> timeoutBatchNos = new HashSet<>();
        for (TaskStatisticsModel taskStatisticsModel : taskStatisticsModels) {
            FulfillStatusEnum fulfillStatus = FulfillStatusEnum.getEnumByCode(taskStatisticsModel.getFulfillStatus());
            // The count is taken before the station check so that unassigned rows can also be
            // added to the waiting-allocation total.
            int itemNum = getStatisticsCount(taskStatisticsModel);
            // Rows without a station go only to the waiting-allocation total and skip the status
            // switch, so a refund or timeout on such a row is not counted.
            if (ObjectUtil.isNull(taskStatisticsModel.getStationId())) {
                fulfillCountModel.setWaitAllocationNum(fulfillCountModel.getWaitAllocationNum() + itemNum);
                continue;
            }
            switch (fulfillStatus) {
                case REFUND:
                    fulfillCountModel.setRefundItemNum(fulfillCountModel.getRefundItemNum() + itemNum);
                    break;
                // Tasks not yet started, including those held back from producing ahead, count as
                // waiting and may add to the timeout sets.
                case AHEAD_NOT_PRODUCE:
                case NOT_STARTED:
                    fulfillCountModel.setWaitFulfillItemNum(fulfillCountModel.getWaitFulfillItemNum() + itemNum);
                    if (taskStatisticsModel.isOutTime()) {
                        timeoutOrderIds.add(taskStatisticsModel.getKitchenOrderId());
                        timeoutBatchNos.add(taskStatisticsModel.getBatchNo());
                    }
                    break;
                // A task in progress is split: its fulfilling part goes to the fulfilling total
                // and its unfinished part back to the waiting total, e.g. fulfillingNum 2 and
                // unFulfillNum 1 add 2 and 1.
                case FULFILLING: {
                    BigDecimal fulfillingItemNum = getFulfillingCount(taskStatisticsModel);
                    fulfillCountModel.setFulfillingItemNum(fulfillCountModel.getFulfillingItemNum() + fulfillingItemNum.intValue());

                    BigDecimal unFulfillItemNum = getAheadProcessNotFinishCount(taskStatisticsModel);
                    fulfillCountModel.setWaitFulfillItemNum(fulfillCountModel.getWaitFulfillItemNum() + unFulfillItemNum.intValue());
                    if (taskStatisticsModel.isOutTime()) {
                        timeoutOrderIds.add(taskStatisticsModel.getKitchenOrderId());
                        timeoutBatchNos.add(taskStatisticsModel.getBatchNo());
                    }
                    break;
                }
                // Any other status adds nothing.
                default:
            }
        }
        // The sets drop duplicates, so three timed-out tasks from one kitchen order spread over
        // two batches give 1 new-timeout order and 2 out-time batches.
        fulfillCountModel.setNewTimeoutOrderCount(timeoutOrderIds.size());
        fulfillCountModel.setOutTimeOrderCount(timeoutBatchNos.size());
        return fulfillCountModel;
    }

    /**
     * Item count for a row: 1 for a weight dish or when fulfillingNum is not a whole number,
     * otherwise itemNum truncated to int; e.g. itemNum 3 with fulfillingNum 2 gives 3, but with
     * fulfillingNum 1.5 gives 1.
     */
    private int getStatisticsCount(TaskStatisticsModel taskStatisticsModel) {
        if (taskStatisticsModel.isWeightDish()) {
            return 1;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(taskStatisticsModel.getFulfillingNum()))) {
            return 1;
        }
        return taskStatisticsModel.getItemNum().intValue();
    }

    /**
     * Fulfilling count: a weight dish with a positive fulfillingNum, or any non-integer
     * fulfillingNum, counts as 1; otherwise fulfillingNum itself is returned.
     */
    private BigDecimal getFulfillingCount(TaskStatisticsModel taskStatisticsModel) {
        if (taskStatisticsModel.isWeightDish() && taskStatisticsModel.getFulfillingNum().compareTo(BigDecimal.ZERO) > 0){
            return BigDecimal.ONE;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(taskStatisticsModel.getFulfillingNum()))) {
            return BigDecimal.ONE;
        }
        return taskStatisticsModel.getFulfillingNum();
    }

    /**
     * Unfinished count: a weight dish counts as 1 when unFulfillNum is positive or itemNum is
     * zero, a non-integer unFulfillNum counts as 1, and otherwise unFulfillNum itself is returned.
     */
    private BigDecimal getAheadProcessNotFinishCount(TaskStatisticsModel taskStatisticsModel) {
        if (taskStatisticsModel.isWeightDish() && taskStatisticsModel.getUnFulfillNum().compareTo(BigDecimal.ZERO) > 0){
            return BigDecimal.ONE;
        }
        if(taskStatisticsModel.isWeightDish()&& taskStatisticsModel.getItemNum().compareTo(BigDecimal.ZERO )==0 ){
            return BigDecimal.ONE;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(taskStatisticsModel.getUnFulfillNum()))) {
            return BigDecimal.ONE;
        }
        return taskStatisticsModel.getUnFulfillNum();
    }
}
