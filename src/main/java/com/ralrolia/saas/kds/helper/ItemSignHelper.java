/*
 * Picks display signs for kitchen items. checkItemSign merges two sign codes by keeping the one
 * whose ItemSignEnum sort is higher. The two getHighest methods test an item's state in a fixed
 * priority order and return the first sign that matches. Overdue and warning states come from the
 * minutes elapsed since serving time.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

public class ItemSignHelper {

    /**
     * Equal codes, both null included, return at once. An unknown code loses to the other one, and
     * if both are unknown sign2 is returned. When both are known the larger sort wins, with ties
     * going to sign1.
     */
    public static String checkItemSign(String sign1, String sign2) {
        if (StringUtil.equals(sign1, sign2)) {
            return sign1;
        }
        ItemSignEnum itemSigin1 = ItemSignEnum.getByCode(sign1);
        ItemSignEnum itemSigin2 = ItemSignEnum.getByCode(sign2);
        if (ObjectUtil.isNull(itemSigin1)) {
            return sign2;
        }
        if (!ObjectUtil.isNotNull(itemSigin2)) {
            return sign1;
        }
        if(itemSigin1.getSort()>=itemSigin2.getSort()){
            return sign1;
        }
        return sign2;
    }

    /**
     * Priority order: an already set sign, then UNMAKE status, the urging flag, expedited state,
     * timeout and warning; NORMAL if none match.
     */
    public static ItemSignEnum getHighestItemSign(TaskStallItemModel stallItemModel) {
        // 已有ItemSign
        if (ObjectUtil.isNotNull(stallItemModel.getItemSign())) {
            return stallItemModel.getItemSign();
        }
        // 已核单
        if (StringUtil.equals(
                stallItemModel.getStallDishFulfillStatus(), StallDishFulfillStatusEnum.UNMAKE.getCode())) {
            return ItemSignEnum.UNMAKE;
        }
        // 已催单
        if (StringUtil.equals(stallItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemSignEnum.URGING;
        }
        // 已加急
        if (ExpeditedStateEnum.isExpedited(stallItemModel.getExpeditedState())) {
            return ItemSignEnum.EXPEDITED;
        }
        if (stallItemModel.getServingTime() != null) {
            // Elapsed time is in milliseconds while the limits are in minutes, so a 10-minute
            // limit becomes 600000 ms. For example, an item served 12 minutes ago with
            // outTimeLimit 15 and warnLimit 10 gets WARN.
            long fulfillTime = System.currentTimeMillis() - stallItemModel.getServingTime().getTime();
            // 已超时
            if ((stallItemModel.getOutTimeLimit() != null) && fulfillTime > stallItemModel.getOutTimeLimit() * 60 * 1000) {
                return ItemSignEnum.OUT_TIME;
            }
            // 警告
            if ((stallItemModel.getWarnLimit() != null) && fulfillTime > stallItemModel.getWarnLimit() * 60 * 1000) {
                return ItemSignEnum.WARN;
            }
        }
        return ItemSignEnum.NORMAL;
    }

    /**
     * 获取最高的标签名称
     */
    public static ItemSignEnum getHighestItemSortSign(FulfillSortBaseModel fulfillItem) {
        // 已催单
        if (YesOrNoEnum.isTrue(fulfillItem.getUrgingStatus())) {
            return ItemSignEnum.URGING;
        }
        // 已加急
        if (ExpeditedStateEnum.isExpedited(fulfillItem.getExpeditedState())) {
            return ItemSignEnum.EXPEDITED;
        }
        // 超时等级
        String warnLevel = fulfillItem.getWarnLevel();
        // A stored warn level takes precedence. A level is computed from the clock only when none
        // is stored and a serving time exists; here the serving time is a raw millisecond value
        // rather than a Date.
        if (warnLevel == null && fulfillItem.getServingTime() != null) {
            long fulfillTime = System.currentTimeMillis() - fulfillItem.getServingTime();
            // 已超时
            if (fulfillItem.getOutTimeLimit() != null && fulfillTime > fulfillItem.getOutTimeLimit() * 60 * 1000) {
                // The computed URGENT and WARN codes go through the same checks below as stored
                // levels, mapping to OUT_TIME and WARN.
                warnLevel = WarnLevelEnum.URGENT.getCode();
            } else {
                // 警告
                if (fulfillItem.getWarnLimit() != null && fulfillTime > fulfillItem.getWarnLimit() * 60 * 1000) {
                    warnLevel = WarnLevelEnum.WARN.getCode();
                }
            }
        }
        if (WarnLevelEnum.URGENT.getCode().equals(warnLevel)) {
            return ItemSignEnum.OUT_TIME;
        }
        if (WarnLevelEnum.WARN.getCode().equals(warnLevel)) {
            return ItemSignEnum.WARN;
        }
        // 已出餐
        if (ServingStatusEnum.isWaitingCall(fulfillItem.getServingStatus())) {
            return ItemSignEnum.WAIT_CALL;
        }
        return ItemSignEnum.NORMAL;
    }
}
