/*
 * Sorts a noodle stall's item list in place so FULFILLING items come first. Two non-fulfilling
 * items are ordered by FulfillSortUtil.unMakeItemCompare using a five-field model of sort time,
 * urging flag, expedited state, warn-level code and serving status, with no stall sort. Two
 * fulfilling items are ordered inline by urging flag, then expedited state, warn level and sort
 * time, and finally stall sort.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 面档口，出餐商品，排序
 */
@Component
public class NoodleFulfillItemsSort {

    /**
     * 对菜品集合进行排序
     *
     * @param fulfillItems 菜品数组
     */
    public void sort(List<NoodleFulfillItemModel> fulfillItems) {
        // Collections.sort reorders the caller's list and is stable, so ties keep their input
        // order.
        Collections.sort(fulfillItems, new Comparator<NoodleFulfillItemModel>() {
            @Override
            public int compare(NoodleFulfillItemModel source, NoodleFulfillItemModel target) {
                // 已生产的
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    // Only source is FULFILLING, so it goes first regardless of any other field.
                    return -1;
                }
                // 已生产的
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    return 1;
                }
                // 未生产的
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    // Both items are non-fulfilling; warn level must be non-null on each because
                    // its code is read.
                    FulfillSortBaseModel sourceSortModel =
                            new FulfillSortBaseModel(source.getSortTime(),
                                    source.getUrgingFlag(),
                                    source.getExpeditedState(),
                                    source.getWarnLevel().getCode(),
                                    source.getServingStatus());
                    FulfillSortBaseModel targetSortModel =
                            new FulfillSortBaseModel(target.getSortTime(),
                                    target.getUrgingFlag(),
                                    target.getExpeditedState(),
                                    target.getWarnLevel().getCode(),
                                    target.getServingStatus());
                    // Unmade pairs get their order only from unMakeItemCompare.
                    return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
                }
                // 已生产和在制品的
                if (StringUtil.equalsIgnoreCase(source.getUrgingFlag(), target.getUrgingFlag())) {
                    // Both items are fulfilling with flags matching ignoring case; when both are
                    // Y, the earlier sort time goes first and equal times go by smaller stall
                    // sort.
                    if (StringUtil.equalsIgnoreCase(target.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                        // 催菜时间
                        if (Long.compare(source.getSortTime(), target.getSortTime()) == 0) {
                            return Integer.compare(source.getStallSort(), target.getStallSort());
                        } else {
                            return Long.compare(source.getSortTime(), target.getSortTime());
                        }
                    } else {
                        // 升档和预警
                        if (StringUtil.equals(source.getExpeditedState(), target.getExpeditedState())) {
                            // Higher warn level first: source level 2 and target level 4 give 2,
                            // so source goes after the target.
                            int result = target.getWarnLevel().getLevel() - source.getWarnLevel().getLevel();
                            if (result == 0) {
                                // Equal warn levels fall back to earlier sort time, then smaller
                                // stall sort, e.g. stall sorts 1 and 3 give a negative result with
                                // source first.
                                if (Long.compare(source.getSortTime(), target.getSortTime()) == 0) {
                                    return Integer.compare(source.getStallSort(), target.getStallSort());
                                } else {
                                    return Long.compare(source.getSortTime(), target.getSortTime());
                                }
                            } else {
                                return result;
                            }

                        } else {
                            // Expedited states differ: an expedited source goes first, and any
                            // other source goes after.
                            if (ExpeditedStateEnum.isExpedited(source.getExpeditedState())) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    }
                } else {
                    // Flags differ: a target flagged Y pushes source after it; otherwise source is
                    // placed first.
                    if (StringUtil.equalsIgnoreCase(target.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            }
        });
    }
}
