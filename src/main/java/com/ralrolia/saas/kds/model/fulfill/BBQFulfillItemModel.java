/*
 * Folds fulfillment items for one dish at a stall into a single row for the BBQ display. Each
 * addFulfillItem call first finds or creates a BBQGroupFulfillItemModel keyed by refund spice,
 * spice/attach text and remark. It then merges the item's quantity into the first item seen for
 * its merge key. Next it updates the row's sort time, urging and expedited flags, highest warn
 * level and item sign, and serving status. Last, the two private counters add the item to the
 * statistics of both the row and its group, so the row's totals are the sum over its groups.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class BBQFulfillItemModel {

    private Long                    stallId;

    private String                  stallName;

    private Integer                 stallSort;

    private String                  skuGroupId;

    private String                  skuName;

    private BigDecimal              itemNum;

    private String                  unitName;

    private String                  weighFlag;

    private long                    mergeItemTime;

    private String                  packName;

    /**
     * Starts as N and is only raised to Y by addFulfillItem once any added item is urging.
     */
    private String                  urgingFlag       = YesOrNoEnum.N.getCode();

    private String                  expeditedState   = ExpeditedStateEnum.NONE.getCode();

    /**
     * Lowered with Math.min as items are added, except when the row first turns urging, where it
     * is overwritten with that item's urging start time.
     */
    private Long                    sortTime         = 0L;

    /**
     * Highest WarnLevelEnum seen among the added items, compared by getLevel.
     */
    private WarnLevelEnum           warnLevel;

    /**
     * Code of the ItemSignEnum with the highest level seen among the added items.
     */
    private String                  itemSign;

    private String                  stallDishFulfillStatus;

    private String                  servingStatus;

    private StatisticsCountModel    statisticsCount  = new StatisticsCountModel();

    private String                  categoryId;

    private String                  categoryName;

    private Integer                 mergeStallSort;

    /**
     * Groups in first-seen order, the same objects stored as values of mapBBQGroupFulfillItem,
     * appended when a group is created.
     */
    List<BBQGroupFulfillItemModel>  groupFulfillItems;

    /**
     * Keyed by the full group key from addFulfillItem (refund_spiceAttach_remark, or a random UUID
     * for join items), which is wider than the group's own groupKey.
     */
    Map<String, BBQGroupFulfillItemModel>              mapBBQGroupFulfillItem = new HashMap<>();

    // 数据：合并制作key 合并量上报
    Map<String, FulfillItemModel>                      mapFulfillItem   = new HashMap<>();


    /**
     * keyMergeStall identifies items made together. When divideFulfillItems is non-empty, those
     * items are added to the group instead of fulfillItem, and the merge key is not registered, so
     * a later item with the same key takes this path again.
     */
    public void addFulfillItem(String keyMergeStall, FulfillItemModel fulfillItem, List<FulfillItemModel> divideFulfillItems) {


        String refundAddSpice = fulfillItem.getRefundAddSpice();
        String addSpiceAndAttach = getAddSpiceAndAttach(fulfillItem);
        // 备注
        String remark = StringFormatHelper.formatRemark(fulfillItem.getRemark(), fulfillItem.getOrderRemark(), fulfillItem.getBatchNote());

        // For example, refund value R, spice A, no attach, remark "less salt" gives R_A_less salt.
        // Items differing in any of the three land in separate groups.
        String groupKey = refundAddSpice + "_" + addSpiceAndAttach + "_" + remark;

        if (OrderItemHelper.isJoinMain(fulfillItem.getJoinItemType()) || OrderItemHelper.isMultiEatingJoinMain(fulfillItem.getJoinItemType())
                || OrderItemHelper.isMultiEatingJoined(fulfillItem.getJoinItemType())) {
            // Join-main and multi-eating items get a fresh UUID, so each opens its own group and
            // never shares one with another item.
            groupKey = UUIDUtil.generateRandomUUID();
        }

        BBQGroupFulfillItemModel bbqGroupFulfillItem = mapBBQGroupFulfillItem.get(groupKey);
        if (ObjectUtil.isNull(bbqGroupFulfillItem)) {
            bbqGroupFulfillItem = new BBQGroupFulfillItemModel();

            // The group shows only the spice/attach text as its key, while the map key also
            // carries refund spice and remark.
            bbqGroupFulfillItem.setGroupKey(addSpiceAndAttach);
            bbqGroupFulfillItem.setRemark(remark);
            bbqGroupFulfillItem.setRefundAddSpice(refundAddSpice);
            bbqGroupFulfillItem.setJoinItemType(fulfillItem.getJoinItemType());
            bbqGroupFulfillItem.setJoinItems(fulfillItem.getJoinItems());
            bbqGroupFulfillItem.setJoinParentItem(fulfillItem.getJoinParentItem());
            bbqGroupFulfillItem.setAddSpice(fulfillItem.getAddSpice());
            bbqGroupFulfillItem.setAttachProp(fulfillItem.getAttachProp());
            mapBBQGroupFulfillItem.put(groupKey, bbqGroupFulfillItem);
            groupFulfillItems.add(bbqGroupFulfillItem);
        }

        // The first item stored under a merge key becomes the carrier. Later items with that key
        // only add their quantities and task ids to it and are not put into any group's list.
        FulfillItemModel mergeFulfillItem = mapFulfillItem.get(keyMergeStall);
        // 合并制作分桌
        if (ObjectUtil.isNull(mergeFulfillItem)) {
            if (CollectionUtil.isNotEmpty(divideFulfillItems)){
                bbqGroupFulfillItem.getFulfillItems().addAll(divideFulfillItems);
            } else {
                bbqGroupFulfillItem.getFulfillItems().add(fulfillItem);
                mapFulfillItem.put(keyMergeStall, fulfillItem);
            }
        } else {
            // 合并制作，合并修改制作状态为制作中的菜
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(fulfillItem.getStallDishFulfillStatus())){
                // A fulfilling item adds its whole totalItemNum and itemNum. Otherwise only its
                // unMakeNum is added to both. For example, carrier itemNum 2 plus a waiting item
                // with unMakeNum 1 gives 3.
                mergeFulfillItem.setTotalItemNum(mergeFulfillItem.getTotalItemNum().add(fulfillItem.getTotalItemNum()));
                mergeFulfillItem.setItemNum(mergeFulfillItem.getItemNum().add(fulfillItem.getItemNum()));
            } else {
                // 合并制作，合并待制作的菜
                mergeFulfillItem.setTotalItemNum(mergeFulfillItem.getTotalItemNum().add(fulfillItem.getUnMakeNum()));
                mergeFulfillItem.setItemNum(mergeFulfillItem.getItemNum().add(fulfillItem.getUnMakeNum()));
            }
            // Appends the merged item's task flow ids so the carrier covers every task folded into
            // it.
            mergeFulfillItem.getTaskFlowIds().addAll(fulfillItem.getTaskFlowIds());
        }

        // Tests the row's own stallDishFulfillStatus, not the item's, so that field must be set
        // before items are added to take this branch.
        if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallDishFulfillStatus)){
            String fulfillItemUrgingStatus = StringUtil.isBlank(fulfillItem.getUrgingStatus()) ? YesOrNoEnum.N.getCode()
                    : fulfillItem.getUrgingStatus();
            // When the item's urging state matches the row's, the earliest time wins: urging start
            // time when both are urging, serving time when neither is.
            if (StringUtil.equalsIgnoreCase(urgingFlag, fulfillItemUrgingStatus)) {
                if (StringUtil.equalsIgnoreCase(fulfillItemUrgingStatus, YesOrNoEnum.Y.getCode())) {
                    this.setSortTime(Math.min(this.getSortTime().longValue(), fulfillItem.getUrgingStartTime()));
                } else {
                    this.setSortTime(Math.min(this.getSortTime().longValue(), fulfillItem.getServingTime()));
                }
            } else if (StringUtil.equalsIgnoreCase(fulfillItemUrgingStatus, YesOrNoEnum.Y.getCode())) {
                // fulfillItem为紧急状态取紧急菜品上报时间
                this.setUrgingFlag(YesOrNoEnum.Y.getCode());
                // On the first urging item in a non-urging row, the sort time is replaced rather
                // than min'd, since the earlier non-urging times no longer apply.
                this.setSortTime(fulfillItem.getUrgingStartTime());
            }
        } else {
            // 非制作中时取菜品创建时间
            Long sortTime = fulfillItem.getItemCreateTime();
            // Outside the fulfilling state, the earliest item creation time orders the row.
            this.setSortTime(Math.min(this.getSortTime().longValue(), sortTime.longValue()));
        }

        // Expedited is only ever raised here, never cleared, so one expedited item marks the whole
        // row.
        if (ExpeditedStateEnum.isExpedited(fulfillItem.getExpeditedState())) {
            this.setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
        }
        if (StringUtil.equalsIgnoreCase(fulfillItem.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
            this.setUrgingFlag(YesOrNoEnum.Y.getCode());
        }
        WarnLevelEnum warnLevel = WarnLevelEnum.getEnumByCode(fulfillItem.getWarnLevel());
        // Takes the incoming level when the row has none yet or the incoming getLevel number is
        // greater.
        if (null == this.warnLevel
                || this.warnLevel.getLevel().intValue() < warnLevel.getLevel().intValue()) {
            this.setWarnLevel(warnLevel);
        }
        ItemSignEnum itemSign = ItemSignEnum.getEnumByCode(fulfillItem.getItemSign());
        ItemSignEnum nowItemSign = ItemSignEnum.getEnumByCode(this.itemSign);

        // Same rule as warnLevel: the row keeps the sign whose level is highest.
        if (null == nowItemSign
                || nowItemSign.getLevel().intValue() < itemSign.getLevel().intValue()) {
            this.setItemSign(itemSign.getCode());
        }
        // 叫起数量按照最少的那个,即优先取待叫起为叫起状态
        this.setServingStatus(ServingStatusEnum.isWaitingCall(this.servingStatus) && ServingStatusEnum.isWaitingCall(fulfillItem.getServingStatus()) ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());

        // Runs after the quantity merge and uses fulfillItem's own numbers. Items merged into a
        // carrier are therefore still counted individually.
        calculateDishWarnLevelCount(bbqGroupFulfillItem, fulfillItem);
        calculateDishTypeCount(bbqGroupFulfillItem, fulfillItem);
    }

    private void calculateDishWarnLevelCount(BBQGroupFulfillItemModel bbqGroupFulfillItem, FulfillItemModel fulfillItem) {
        // The statistics amount comes from the helper using weighFlag and itemNum, while the
        // group's normal, warn and urgent counts below add the raw itemNum.
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(fulfillItem.getWeighFlag(), fulfillItem.getItemNum());
        if (OrderItemHelper.isUrgingDish(fulfillItem.getUrgingStatus())) {
            this.statisticsCount.addUrgingNum(itemStatisticsCount);
            bbqGroupFulfillItem.getStatisticsCount().addUrgingNum(itemStatisticsCount);
        }
        if (ExpeditedStateEnum.isExpedited(fulfillItem.getExpeditedState())) {
            this.statisticsCount.addExpeditedNum(itemStatisticsCount);
            bbqGroupFulfillItem.getStatisticsCount().addExpeditedNum(itemStatisticsCount);
        }
        WarnLevelEnum warnLevel = WarnLevelEnum.getEnumByCode(fulfillItem.getWarnLevel());
        switch (warnLevel) {
            case NORMAL:
                bbqGroupFulfillItem.setNormalCount(bbqGroupFulfillItem.getNormalCount().add(fulfillItem.getItemNum()));
                break;
            case WARN:
                this.statisticsCount.addWarnNum(itemStatisticsCount);
                bbqGroupFulfillItem.getStatisticsCount().addWarnNum(itemStatisticsCount);
                bbqGroupFulfillItem.setWarnCount(bbqGroupFulfillItem.getWarnCount().add(fulfillItem.getItemNum()));
                break;
            case URGENT:
                // The urgent statistic is added only when the item is past its serving time limit,
                // but the group's urgentCount grows for every URGENT item.
                if (OrderItemHelper.isOutTime(fulfillItem.getServingTime(), fulfillItem.getOutTimeLimit())) {
                    this.statisticsCount.addUrgentNum(itemStatisticsCount);
                    bbqGroupFulfillItem.getStatisticsCount().addUrgentNum(itemStatisticsCount);
                }
                bbqGroupFulfillItem.setUrgentCount(bbqGroupFulfillItem.getUrgentCount().add(fulfillItem.getItemNum()));
                break;
            // Levels other than NORMAL, WARN and URGENT add to no count.
            default:
                break;
        }
    }

    private void calculateDishTypeCount(BBQGroupFulfillItemModel bbqGroupFulfillItem, FulfillItemModel fulfillItem) {
        BigDecimal itemStatisticsCount = OrderItemHelper.getItemStatisticsCount(fulfillItem.getWeighFlag(), fulfillItem.getItemNum());
        // The branches are checked in order, so a packed take-out item counts as pack. Each item
        // adds to exactly one of pack, take-out or for-here, on both the row and the group.
        if (StringUtil.equals(fulfillItem.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            this.statisticsCount.addPackNum(itemStatisticsCount);
            bbqGroupFulfillItem.getStatisticsCount().addPackNum(itemStatisticsCount);
        } else if (StringUtil.equals(fulfillItem.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
            this.statisticsCount.addTakeOutNum(itemStatisticsCount);
            bbqGroupFulfillItem.getStatisticsCount().addTakeOutNum(itemStatisticsCount);
        }
        else {
            this.statisticsCount.addForHereNum(itemStatisticsCount);
            bbqGroupFulfillItem.getStatisticsCount().addForHereNum(itemStatisticsCount);
        }
    }

    /**
     * Joins the non-blank spice and attach values with an underscore. For example, A and B give
     * A_B, A with a blank attach gives A, and both blank give the default label.
     */
    public String getAddSpiceAndAttach(FulfillItemModel fulfillItem) {
        List<String> groupKey = ListUtil.list(false);
        if (StringUtil.isNotBlank(fulfillItem.getAddSpice())) {
            groupKey.add(fulfillItem.getAddSpice());
        }
        if (StringUtil.isNotBlank(fulfillItem.getAttachProp())) {
            groupKey.add(fulfillItem.getAttachProp());
        }

        if (CollectionUtil.isEmpty(groupKey)) {
            // When both values are blank, the default label is used, so the key is never empty.
            groupKey.add("标准");
        }

        return StringUtil.join(groupKey, "_");
    }
}
