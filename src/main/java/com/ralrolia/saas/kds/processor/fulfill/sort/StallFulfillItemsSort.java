/*
 * Sorts kitchen stall data in place with two static sorts that share no state. sort puts items
 * whose order item has the urge flag Y first, then orders items with the same flag by serving time
 * when both have one, else by creation time. smartStallSpuGroupSort puts groups in FULFILLING
 * status first. It hands pairs where neither group is fulfilling to
 * FulfillSortUtil.unMakeItemCompare. It orders two fulfilling groups by urging status, expedited
 * state, warn level, sort time and stall sort, in that order.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StallFulfillItemsSort {

    /**
     * Reorders the caller's list itself. Every element needs a non-null order item, because it is
     * read on every comparison. Collections.sort is stable, so items that compare as 0 keep their
     * input order.
     */
    public static void sort(List<StallFulfillItemModel> stallFulfillItemModelList) {
        Collections.sort(stallFulfillItemModelList, new Comparator<StallFulfillItemModel>() {
            @Override
            public int compare(StallFulfillItemModel consult, StallFulfillItemModel target) {
                // Both items carry the same urge flag, for example both Y or both N, so time
                // decides the order.
                if (StringUtil.equals(consult.getOrderItemModel().getUrgingDishFlag(),
                    target.getOrderItemModel().getUrgingDishFlag())) {
                    if (consult.getOrderItemModel().getServingTime() != null
                        && target.getOrderItemModel().getServingTime() != null) {
                        // A negative result puts consult first: serving times 1000 and 4000 give
                        // -1.
                        return Long.compare(consult.getOrderItemModel().getServingTime().getTime(), target.getOrderItemModel()
                            .getServingTime().getTime());
                    } else {
                        // Falls back to creation time when either serving time is null, even if
                        // the other side has one. For example, serving time 5000 against null
                        // compares the two gmtCreate values instead.
                        return Long.compare(consult.getOrderItemModel().getGmtCreate().getTime(), target.getOrderItemModel()
                            .getGmtCreate().getTime());
                    }
                } else {
                    // The flags differ here. A consult flagged Y goes first, and any other consult
                    // value puts consult after target.
                    if (StringUtil.equals(consult.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                        return -1;
                    }
                    return 1;
                }

            }
        });
    }

    /**
     * Reorders the caller's list itself. FULFILLING groups always come before the rest, and the
     * remaining rules only split groups of the same kind.
     */
    public static void smartStallSpuGroupSort(List<StallSpuGroupModel> stallSpuGroupModels) {
        Collections.sort(stallSpuGroupModels, new Comparator<StallSpuGroupModel>() {
            @Override
            public int compare(StallSpuGroupModel source, StallSpuGroupModel target) {
                // Only source is fulfilling, so it goes first.
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                    && !StallDishFulfillStatusEnum.FULFILLING.getCode()
                        .equals(target.getStallDishFulfillStatus())) {
                    return -1;
                }

                // Only target is fulfilling, so source goes after it.
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                    && StallDishFulfillStatusEnum.FULFILLING.getCode()
                        .equals(target.getStallDishFulfillStatus())) {
                    return 1;
                }

                // Neither group is fulfilling, so the shared utility orders them. Both models are
                // built from the same six fields, and getWarnLevelEnum must be non-null for either
                // side.
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(source.getStallDishFulfillStatus())
                    && !StallDishFulfillStatusEnum.FULFILLING.getCode()
                        .equals(target.getStallDishFulfillStatus())) {
                    FulfillSortBaseModel sourceSortModel = new FulfillSortBaseModel(source.getSortTime(),
                        source.getUrgingStatus(), source.getExpeditedState(), source.getWarnLevelEnum().getCode(),
                        source.getServingStatus(), source.getStallSort());
                    FulfillSortBaseModel targetSortModel = new FulfillSortBaseModel(target.getSortTime(),
                        target.getUrgingStatus(), target.getExpeditedState(), target.getWarnLevelEnum().getCode(),
                        target.getServingStatus(), target.getStallSort());
                    return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
                }

                // Reached only when both groups are FULFILLING. Urging status is compared without
                // regard to case.
                if (StringUtil.equalsIgnoreCase(source.getUrgingStatus(), target.getUrgingStatus())) {
                    // 所有急起的都在左侧
                    if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            // Both groups are urged, so the earlier sort time goes first and equal
                            // times fall back to the smaller stall sort. For example, sort times
                            // 100 and 100 with stall sorts 2 and 5 give -1.
                            if (Long.compare(source.getSortTime(), target.getSortTime()) == 0) {
                                return Integer.compare(source.getStallSort(), target.getStallSort());
                            } else {
                                return Long.compare(source.getSortTime(), target.getSortTime());
                            }
                    } else {
                        // 如果急起状态相同，比较急单
                        if (StringUtil.equals(source.getExpeditedState(), target.getExpeditedState())) {
                            //比较积压状态
                            int result = target.getWarnLevelEnum().getLevel()
                                - source.getWarnLevelEnum().getLevel();
                            // Same warn level, so time and then stall sort decide, the same way as
                            // in the urged branch.
                            if (result == 0) {
                                if (Long.compare(source.getSortTime(), target.getSortTime()) == 0) {
                                    return Integer.compare(source.getStallSort(), target.getStallSort());
                                } else {
                                    return Long.compare(source.getSortTime(), target.getSortTime());
                                }
                            } else {
                                // The difference is target level minus source level, so the higher
                                // level sorts first. For example, source level 3 and target level
                                // 1 give -2, which puts source ahead.
                                return result;
                            }

                        } else {
                            //急单在前
                            if (ExpeditedStateEnum.isExpedited(source.getExpeditedState())) {
                                // Expedited states differ. Source goes first only when
                                // ExpeditedStateEnum.isExpedited holds for it, otherwise it goes
                                // after.
                                return -1;
                            } else {
                                return 1;
                            }
                        }

                    }


                } else {
                    // Urging statuses differ. If target is Y it goes first, and otherwise source
                    // is put first.
                    if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            }
        });
    }
}
