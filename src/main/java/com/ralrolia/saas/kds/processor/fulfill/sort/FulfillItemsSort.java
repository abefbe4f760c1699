/*
 * Sorts a general stall's item list in place, with FULFILLING items first. Two non-fulfilling
 * items go to FulfillSortUtil.unMakeItemCompare keyed on item creation time. Two fulfilling items
 * are ordered inline: urged items first by urging start time, then expedited items, then higher
 * warn level, then earlier serving time.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 出餐，商品列表排序
 */
@Component
public class FulfillItemsSort {

	/**
	 * 对菜品集合进行排序
	 */
	public void sort(List<FulfillItemModel> fulfillItemModels) {
		// Sorts the caller's list in place; the sort is stable, so equal items keep their input
		// order.
		Collections.sort(fulfillItemModels, new Comparator<FulfillItemModel>(){
			@Override
			public int compare(FulfillItemModel consult, FulfillItemModel target) {
				// 已生产的菜品
				if(StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
						&& !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
					return -1;
				}
				if(!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
						&& StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
					return 1;
				}

				// 未生产的排序
				if(!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
						&& !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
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
					return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
				}
				// 已生产的菜品排序
				if (StringUtil.equals(consult.getUrgingStatus(), target.getUrgingStatus())) {
					// Both urged: only urging start time decides, with no stall sort tie-break, so
					// equal times keep their input order.
					if (StringUtil.equalsIgnoreCase(target.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
						// 催菜时间
						return Long.compare(consult.getUrgingStartTime(), target.getUrgingStartTime());
					}
					// 升档和预警
					if (StringUtil.equals(consult.getExpeditedState(), target.getExpeditedState())) {
						// Warn codes are mapped to WarnLevelEnum so their numeric levels can be
						// compared; each code must map to an enum value because getLevel() is then
						// called on it.
						WarnLevelEnum baseWarnLevel = WarnLevelEnum.getEnumByCode(consult.getWarnLevel());
						WarnLevelEnum targetWarnLevel = WarnLevelEnum.getEnumByCode(target.getWarnLevel());
						if (baseWarnLevel.getLevel().equals(targetWarnLevel.getLevel())) {
							// Same warn level: the earlier serving time goes first.
							return Long.compare(consult.getServingTime(),target.getServingTime());
						}
						// Higher level first: consult level 1 and target level 3 give 2, so
						// consult goes after the target.
						return targetWarnLevel.getLevel() - baseWarnLevel.getLevel();
					} else {
						// Expedited states differ: an expedited consult goes first.
						if (ExpeditedStateEnum.isExpedited(consult.getExpeditedState())) {
							return -1;
						} else {
							return 1;
						}
					}
				} else {
					// Urging differs: a consult status of exactly Y goes first; otherwise it goes
					// after.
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
