/*
 * Sorts a barbecue stall's dish list in place so that items whose stall fulfill status is
 * FULFILLING come ahead of all others. Two non-fulfilling items are ordered entirely by
 * FulfillSortUtil.unMakeItemCompare, which receives a FulfillSortBaseModel of sort time, urging
 * flag, expedited state, warn-level code, serving status and stall sort. Two fulfilling items are
 * ordered inline by merge time, then urging flag, expedited state, warn level, sort time and stall
 * sort. The class keeps no state between calls.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 烧烤类档口出餐，商品列表排序
 *
 */
@Component
public class BBQFulfillItemsSort {

    /**
     * 对菜品集合进行排序
     */
    public void sort(List<BBQFulfillItemModel> bbqFulfillItemModelList) {
        // Collections.sort reorders the caller's list itself and is stable, so items the
        // comparator calls equal keep their input order.
        Collections.sort(bbqFulfillItemModelList, new Comparator<BBQFulfillItemModel>() {
            @Override
            public int compare(BBQFulfillItemModel source, BBQFulfillItemModel target) {
                // 已生产的菜品
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    // Only source is FULFILLING, so it goes first whatever its times or flags.
                    return -1;
                }
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    return 1;
                }

                // 未生产的排序
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    // Both items are non-fulfilling here; getWarnLevel() must be non-null on each,
                    // since its code is read.
                    FulfillSortBaseModel sourceSortModel =
                            new FulfillSortBaseModel(source.getSortTime(),
                                    source.getUrgingFlag(),
                                    source.getExpeditedState(),
                                    source.getWarnLevel().getCode(),
                                    source.getServingStatus(),
                                    source.getStallSort());
                    FulfillSortBaseModel targetSortModel =
                            new FulfillSortBaseModel(target.getSortTime(),
                                    target.getUrgingFlag(),
                                    target.getExpeditedState(),
                                    target.getWarnLevel().getCode(),
                                    target.getServingStatus(),
                                    target.getStallSort());
                    // The order of an unmade pair comes only from unMakeItemCompare; the rules
                    // below never see such a pair.
                    return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
                }

                // 已生产的菜品先按照合并时间排序
                if (source.getMergeItemTime() != target.getMergeItemTime()) {
                    // From here both items are FULFILLING; the earlier merge time wins, e.g. 1000
                    // against 2000 gives -1 and source goes first.
                    return Long.compare(source.getMergeItemTime(), target.getMergeItemTime());
                }

                // 合并时间相同，按催菜、升档和预警排序
                if (StringUtil.equalsIgnoreCase(source.getUrgingFlag(), target.getUrgingFlag())) {
                    // The flags match ignoring case; when both are Y, the earlier sort time goes
                    // first and equal times fall back to the smaller stall sort.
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
                            // Subtracting source's level from target's puts the higher warn level
                            // first: source level 3 and target level 1 give -2, so source goes
                            // ahead.
                            int result = target.getWarnLevel().getLevel() - source.getWarnLevel().getLevel();
                            if (result == 0) {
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
                            // other source goes after the target.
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
