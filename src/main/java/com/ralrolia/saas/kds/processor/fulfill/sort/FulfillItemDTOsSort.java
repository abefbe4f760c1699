/*
 * Provides two static in-place sorts for FulfillItemDTO lists, both putting FULFILLING items ahead
 * of unmade ones. transformSort decides only FULFILLING-versus-UNMAKE pairs directly. It sends two
 * UNMAKE items to FulfillSortUtil.unMakeItemCompare keyed on item creation time and every other
 * pair to FulfillSortUtil.fulfillingItemCompare keyed on serving time. standardSort treats any
 * non-FULFILLING status as unmade and orders each group inline by urging status, then creation
 * time or urging start time, expedited state, serving time and stall sort. Neither method returns
 * anything; the caller's list is reordered.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds no state; both sorts are static and are called directly on the class.
 */
public class FulfillItemDTOsSort {

	/**
	 * 造菜完成
	 * 已生产的排在未生产的前面
	 * 未生产的之间按未生产规则排序，其余按照出餐时间排序
	 */
	public static void transformSort(List<FulfillItemDTO> fulfillItemDTOList) {
		// A pair where one status is neither FULFILLING nor UNMAKE passes all three checks below
		// and is compared by serving time at the end.
		Collections.sort(fulfillItemDTOList, new Comparator<FulfillItemDTO>(){
			/**
			 * 重新排序规则
			 */
			@Override
			public int compare(FulfillItemDTO consult, FulfillItemDTO target) {
				// 已生产的菜品
				if(StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
						&& StallDishFulfillStatusEnum.UNMAKE.getCode().equals(target.getStallDishFulfillStatus())) {
					// Only consult is FULFILLING and target is UNMAKE, so consult goes first.
					return -1;
				}
				if(StallDishFulfillStatusEnum.UNMAKE.getCode().equals(consult.getStallDishFulfillStatus())
						&& StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
					return 1;
				}

				// 未生产的排序
				if(StallDishFulfillStatusEnum.UNMAKE.getCode().equals(consult.getStallDishFulfillStatus())
						&& StallDishFulfillStatusEnum.UNMAKE.getCode().equals(target.getStallDishFulfillStatus())) {
					// Unmade keys use item creation time and the five-argument model, so no stall
					// sort is passed in.
					FulfillSortBaseModel sourceSortModel =
							new FulfillSortBaseModel(consult.getItemCreateTime(),
									consult.getUrgingStatus(),
									consult.getExpeditedState(),
									consult.getWarnLevel(),
									consult.getServingStatus());
					FulfillSortBaseModel targetSortModel =
							new FulfillSortBaseModel(target.getItemCreateTime(),
									target.getUrgingStatus(),
									target.getExpeditedState(),
									target.getWarnLevel(),
									target.getServingStatus());
					// The order of an unmade pair comes only from unMakeItemCompare.
					return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
				}
				// 制作中（制作完成）的菜品优先按照出餐时间进行排序
                FulfillSortBaseModel sourceSortModel =
                        new FulfillSortBaseModel(consult.getServingTime(),
                                consult.getUrgingStatus(),
                                consult.getExpeditedState(),
                                consult.getWarnLevel(),
                                consult.getServingStatus());
                // Serving time replaces creation time as the time key for all remaining pairs.
                FulfillSortBaseModel targetSortModel =
                        new FulfillSortBaseModel(target.getServingTime(),
                                target.getUrgingStatus(),
                                target.getExpeditedState(),
                                target.getWarnLevel(),
                                target.getServingStatus());
                return FulfillSortUtil.fulfillingItemCompare(sourceSortModel, targetSortModel);
			}
		});
	}

    /**
     * Unlike transformSort, every non-FULFILLING status counts as unmade here, and all rules are
     * written inline instead of in FulfillSortUtil.
     */
    public static void standardSort(List<FulfillItemDTO> fulfillItemDTOList) {
        Collections.sort(fulfillItemDTOList, new Comparator<FulfillItemDTO>(){
            @Override
            public int compare(FulfillItemDTO consult, FulfillItemDTO target) {
                // 已生产的菜品
                if(StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    return -1;
                }
                if(!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
                        && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    return 1;
                }
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
                    if (StringUtil.equals(consult.getUrgingStatus(), target.getUrgingStatus())) {
                        // Both urged: the earlier item creation time goes first, and equal times
                        // fall back to the smaller stall sort; creation time must be non-null on
                        // both, since Long.compare unboxes it.
                        if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            if (Long.compare(consult.getItemCreateTime(), target.getItemCreateTime()) == 0) {
                                return Integer.compare(consult.getStallSort(), target.getStallSort());
                            } else {
                                return Long.compare(consult.getItemCreateTime(), target.getItemCreateTime());
                            }
                        }
                        // Urging is equal but not Y: within the same expedited state, the same
                        // creation-time-then-stall-sort order applies.
                        if (StringUtil.equals(consult.getExpeditedState(), target.getExpeditedState())) {
                            if (Long.compare(consult.getItemCreateTime(), target.getItemCreateTime()) == 0) {
                                return Integer.compare(consult.getStallSort(), target.getStallSort());
                            } else {
                                return consult.getItemCreateTime().compareTo(target.getItemCreateTime());
                            }
                        } else {
                            // Different expedited states: the expedited item goes first regardless
                            // of creation time.
                            if (ExpeditedStateEnum.isExpedited(consult.getExpeditedState())) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    } else {
                        // Urging differs: the item whose status equals Y exactly goes first; this
                        // match is case-sensitive, unlike the both-urged check above, which
                        // ignores case.
                        if (StringUtil.equals(consult.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                }
                // 制作中（制作完成）的菜品按照出餐时间进行排序
                if (StringUtil.equals(consult.getUrgingStatus(), target.getUrgingStatus())) {
                    // Both FULFILLING and both urged: the earlier urging start time goes first,
                    // and equal start times go by smaller stall sort.
                    if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        if (Long.compare(consult.getUrgingStartTime(), target.getUrgingStartTime()) == 0) {
                            return Integer.compare(consult.getStallSort(), target.getStallSort());
                        } else {
                            return Long.compare(consult.getUrgingStartTime(), target.getUrgingStartTime());
                        }
                    }
                    // Not urged: expedited state decides first, and only items sharing it are
                    // compared by serving time.
                    if (StringUtil.equals(consult.getExpeditedState(), target.getExpeditedState())) {
                        // Serving time may be null. An item with a serving time goes ahead of one
                        // without, and two without fall back to stall sort.
                        if (consult.getServingTime() != null && target.getServingTime() != null) {
                            // Example: serving times 500 and 500 with stall sorts 2 and 5 return a
                            // negative value, so stall sort 2 goes first; 400 against 500 puts 400
                            // first.
                            if (Long.compare(consult.getServingTime(), target.getServingTime()) == 0) {
                                return Integer.compare(consult.getStallSort(), target.getStallSort());
                            } else {
                                return consult.getServingTime().compareTo(target.getServingTime());
                            }
                        } else {
                            if (consult.getServingTime() == null && target.getServingTime() == null) {
                                return Integer.compare(consult.getStallSort(), target.getStallSort());
                            } else if (consult.getServingTime() != null) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    } else {
                        if (ExpeditedStateEnum.isExpedited(consult.getExpeditedState())) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                } else {
                    // Urging differs: a consult status of exactly Y goes first, and any other
                    // value goes after.
                    if (StringUtil.equals(consult.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            }
        });
    }
}
