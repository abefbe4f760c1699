/*
 * Builds one stall card that groups FulfillItemModel entries. addFulfillItem registers or merges
 * each item into orderItems and mapFulfillItemModel. It then folds the item into the card's sort
 * time, urging and expedited flags, highest warn level, item sign and serving status. Finally
 * calculateCount adds the item's quantity to itemNum, the per-warn-level counters and
 * statisticsCount. Set stallDishFulfillStatus before adding items, because it decides how sortTime
 * is chosen and whether the unmade breakdown is counted. The urging flag, expedited state, warn
 * level and item sign only ever move upward.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString(callSuper = true)
public class NoodleFulfillItemModel {

    private Long        stallId;

    private String      stallName;

    private Integer     stallSort;

    private Integer     mergeStallSort;

    private String      attachGroupKey;

    private String      attachProp;

    private BigDecimal  itemNum = BigDecimal.ZERO;

    private String      urgingFlag = YesOrNoEnum.N.getCode();

    private String      stallDishFulfillStatus;

    private String      expeditedState = ExpeditedStateEnum.NONE.getCode();

    /**
     * Starts at Long.MAX_VALUE so the first Math.min in addFulfillItem always takes the item's own
     * time.
     */
    private Long sortTime = Long.MAX_VALUE;

    /**
     * Null until the first item is added, then holds the highest warn level seen.
     */
    private WarnLevelEnum warnLevel;

    /**
     * Holds the code of the highest-level ItemSignEnum among the added items.
     */
    private String                     itemSign;

    private String                     servingStatus;

    private BigDecimal   urgingCount = BigDecimal.ZERO;

    private BigDecimal   normalCount = BigDecimal.ZERO;

    private BigDecimal   warnCount = BigDecimal.ZERO;

    private BigDecimal   urgentCount = BigDecimal.ZERO;

    private StatisticsCountModel statisticsCount = new StatisticsCountModel();

    /**
     * Display list in insertion order; divided items appear here without a map entry.
     */
    private List<FulfillItemModel>     orderItems = ListUtil.list(false);

    /**
     * LinkedHashMap keyed by the caller's merge key; each value is the same object that was
     * appended to orderItems.
     */
    private Map<String, FulfillItemModel> mapFulfillItemModel = new LinkedHashMap<>();


    /**
     * Divided items are appended to orderItems only and are never registered in
     * mapFulfillItemModel. Otherwise the first item under a key is added to the list and kept in
     * the map; a later item with the same key adds its counts and task flow ids into that entry.
     */
    public void addFulfillItem(String key, FulfillItemModel fulfillItemModel, List<FulfillItemModel> divideFulfillItemModels) {
        FulfillItemModel targetFulfillItemMode = mapFulfillItemModel.get(key);
        if (ObjectUtil.isNull(targetFulfillItemMode)) {
            if (CollectionUtil.isNotEmpty(divideFulfillItemModels)) {
                orderItems.addAll(divideFulfillItemModels);
            } else {
                targetFulfillItemMode = fulfillItemModel;
                orderItems.add(targetFulfillItemMode);
                mapFulfillItemModel.put(key, fulfillItemModel);
            }
        } else {
            // The branch follows the incoming item's status, not the card's: fulfilling items add
            // getItemCount, so weighed or fractional quantities add 1, while other items add
            // unMakeNum to both totals.
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(fulfillItemModel.getStallDishFulfillStatus())) {
                targetFulfillItemMode.setTotalItemNum(targetFulfillItemMode.getTotalItemNum().add(fulfillItemModel.getTotalItemNum()));
                targetFulfillItemMode.setItemNum(targetFulfillItemMode.getItemNum().add(getItemCount(fulfillItemModel)));
            } else {
                targetFulfillItemMode.setTotalItemNum(targetFulfillItemMode.getTotalItemNum().add(fulfillItemModel.getUnMakeNum()));
                targetFulfillItemMode.setItemNum(targetFulfillItemMode.getItemNum().add(fulfillItemModel.getUnMakeNum()));
            }
            targetFulfillItemMode.getTaskFlowIds().addAll(fulfillItemModel.getTaskFlowIds());
        }

        // While fulfilling, once any urging item arrives, only urging start times count. Example:
        // a non-urging card has sortTime 100, and an urging item starting at 300 sets the flag to
        // Y and replaces sortTime with 300. A later non-urging item then matches neither branch
        // and leaves it at 300.
        if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallDishFulfillStatus)) {
            //出餐
            String fulfillItemUrgingStatus = StringUtil.isBlank(fulfillItemModel.getUrgingStatus()) ? YesOrNoEnum.N.getCode() : fulfillItemModel.getUrgingStatus();
            if (StringUtil.equalsIgnoreCase(this.urgingFlag, fulfillItemUrgingStatus)) {
                if (StringUtil.equalsIgnoreCase(fulfillItemUrgingStatus, YesOrNoEnum.Y.getCode())) {
                    setSortTime(Math.min(getSortTime(), fulfillItemModel.getUrgingStartTime()));
                } else {
                    setSortTime(Math.min(getSortTime(), fulfillItemModel.getServingTime()));
                }
            } else if (StringUtil.equalsIgnoreCase(fulfillItemUrgingStatus, YesOrNoEnum.Y.getCode())) {
                setUrgingFlag(YesOrNoEnum.Y.getCode());
                setSortTime(fulfillItemModel.getUrgingStartTime());
            }
        } else {
            //未做
            Long sortTime = fulfillItemModel.getItemCreateTime();
            setSortTime(Math.min(this.getSortTime(), sortTime));
        }
        if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
            setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
        }
        // Applied in both status branches, so an urging item always marks the card as urging.
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
            setUrgingFlag(YesOrNoEnum.Y.getCode());
        }

        // The card keeps the higher of its current level and the item's level; equal levels leave
        // it unchanged.
        WarnLevelEnum warnLevel = WarnLevelEnum.getEnumByCode(fulfillItemModel.getWarnLevel());
        if (this.warnLevel == null) {
            setWarnLevel(warnLevel);
        } else if (this.warnLevel.getLevel() < warnLevel.getLevel()) {
            setWarnLevel(warnLevel);
        }

        ItemSignEnum itemSign = ItemSignEnum.getEnumByCode(fulfillItemModel.getItemSign());
        ItemSignEnum nowItemSign = ItemSignEnum.getEnumByCode(this.itemSign);
        if (nowItemSign == null) {
            setItemSign(itemSign.getCode());
        } else if (nowItemSign.getLevel() < itemSign.getLevel()) {
            setItemSign(itemSign.getCode());
        }

        // PAUSE only when isWaitingCall holds for both the card's current status and the new
        // item's status; any other combination sets RESUME.
        setServingStatus(ServingStatusEnum.isWaitingCall(this.servingStatus) && ServingStatusEnum.isWaitingCall(fulfillItemModel.getServingStatus())
                ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());
        // Counts use the passed item even when divided items were appended in its place.
        calculateCount(fulfillItemModel);
    }

    private void calculateCount(FulfillItemModel fulfillItemModel) {
        // Per-item statistic quantity from OrderItemHelper, based on the weigh flag and the item
        // number; every counter below adds this same value.
        BigDecimal itemCount = OrderItemHelper.getItemStatisticsCount(fulfillItemModel.getWeighFlag(), fulfillItemModel.getItemNum());
        this.itemNum = this.itemNum.add(itemCount);
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
            setUrgingCount(this.urgingCount.add(itemCount));
            this.statisticsCount.addUrgingNum(itemCount);
        }
        if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
            this.statisticsCount.addExpeditedNum(itemCount);
        }

        // Only unmade cards get this breakdown, checked in order: weighed with a non-positive
        // number, then paused serving status, then everything else. Each item lands in exactly one
        // bucket.
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(this.stallDishFulfillStatus)) {
            if (StringUtil.equals(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode()) && fulfillItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                // 待称重
                this.statisticsCount.addWaitForWeightNum(itemCount);
            } else if (StringUtil.equals(fulfillItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
                // 待叫号
                this.statisticsCount.addWaitCallNum(itemCount);
            } else {
                // 待制作
                this.statisticsCount.addForProcessNum(itemCount);
            }
        }

        WarnLevelEnum warnLevel = WarnLevelEnum.getEnumByCode(fulfillItemModel.getWarnLevel());
        // NORMAL and WARN always add to their counters. URGENT adds only when
        // OrderItemHelper.isOutTime reports the serving time past the out-time limit.
        switch (warnLevel) {
            case NORMAL:
                setNormalCount(this.normalCount.add(itemCount));
                break;
            case WARN:
                setWarnCount(this.warnCount.add(itemCount));
                this.statisticsCount.addWarnNum(itemCount);
                break;
            case URGENT:
                if (OrderItemHelper.isOutTime(fulfillItemModel.getServingTime(), fulfillItemModel.getOutTimeLimit())) {
                    setUrgentCount(this.urgentCount.add(itemCount));
                    this.statisticsCount.addUrgentNum(itemCount);
                }
                break;
            default:
                break;
        }

        // 分类统计
        if (StringUtil.equals(fulfillItemModel.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            this.statisticsCount.addPackNum(itemCount);
        } else if (StringUtil.equals(fulfillItemModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
            this.statisticsCount.addTakeOutNum(itemCount);
        } else {
            this.statisticsCount.addForHereNum(itemCount);
        }
    }

    /**
     * Weighed items and fractional quantities count as one. Example: 2.5 returns 1, while 3.00
     * returns 3.00 unchanged. Zero passes isIntegerValue and is returned as is.
     */
    public BigDecimal getItemCount(FulfillItemModel fulfillItemModel) {
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }
        if (BooleanUtil.isFalse(isIntegerValue(fulfillItemModel.getItemNum()))) {
            return BigDecimal.ONE;
        }
        return fulfillItemModel.getItemNum();
    }

    /**
     * Null and zero count as integers. Otherwise the value is an integer when its scale is at most
     * 0, either as given or after stripping trailing zeros. Example: 3.00 strips to 3 with scale 0
     * and returns true, while 2.5 keeps scale 1 and returns false.
     */
    public static final boolean isIntegerValue(BigDecimal bd) {
        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        }
        return  bd.signum() == 0 || bd.scale() <= 0 || bd.stripTrailingZeros().scale() <= 0;
    }
}
