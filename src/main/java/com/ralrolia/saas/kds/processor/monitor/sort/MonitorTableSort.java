/*
 * Sorts the kitchen monitor's table cards, and the dish items inside each card, in place. It also
 * sorts the list of table areas in place. sort first reorders the tables with one of two
 * comparators, chosen by the sort mode. It then sorts each table's items so that finished items
 * come last and the rest are ordered by urgency. The comparators are inner classes with no state.
 * A key that is null on either side usually counts as a tie, so the next key decides.
 */
package com.ralrolia.saas.kds.processor.monitor.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MonitorTableSort {


	/**
	 * Both the passed list and each table's item list are changed in place, and a null or empty
	 * list returns at once. A mode other than SORT_TABLE or SORT_ORDER_TIME keeps the tables in
	 * their given order, but their items are still sorted.
	 */
	public void sort(List<FulfillTableModel> fulfillTableModels, TaskTableSortEnum taskTableSortEnum) {
		if (CollectionUtil.isEmpty(fulfillTableModels)) {
			return;
		}
		switch (taskTableSortEnum) {
		case SORT_TABLE:
			Collections.sort(fulfillTableModels, new CompareByTableSort());
			break;
		case SORT_ORDER_TIME:
			Collections.sort(fulfillTableModels, new CompareByOpenTime());
			break;
		default:
			break;
		}

		// 单台桌内的菜品条目排序
		for (FulfillTableModel fulfillTableModel : fulfillTableModels) {
			if (CollectionUtil.isEmpty(fulfillTableModel.getFulfillItems())) {
				continue;
			}
			// Items are sorted after the tables, and this step runs the same way whichever mode
			// was chosen.
			Collections.sort(fulfillTableModel.getFulfillItems(), new CompareItemByStatus());
		}

	}


	/**
	 * 桌台区域排序
	 * @param tableAreaModels
	 */
	public void sortTableArea(List<TableAreaModel> tableAreaModels){
		if (CollectionUtil.isEmpty(tableAreaModels)) {
			return ;
		}
		// List.sort reorders the given list itself, so the caller sees the new order without a
		// return value.
		tableAreaModels.sort(new TableAreaSort());

	}


	//按桌号排序
	private class CompareByTableSort implements Comparator<FulfillTableModel> {

		/**
		 * The keys are area sort, then table sort, then open time, each ascending, and a key
		 * counts only when both tables have it. For example, equal areas with tables 3 and 5 give
		 * Long.compare(3, 5) = -1, so table 3 comes first. If the table sorts tie or one is
		 * missing, a table that has a table sort is placed before one that lacks it.
		 */
		@Override
		public int compare(FulfillTableModel consult, FulfillTableModel target) {
			int result = 0;
			if (ObjectUtil.isNotNull(consult.getAreaSort()) && ObjectUtil.isNotNull(target.getAreaSort())) {
				result = Long.compare(consult.getAreaSort(), target.getAreaSort());
			}
			if (result == 0 && ObjectUtil.isNotNull(consult.getTableSort()) && ObjectUtil.isNotNull(target.getTableSort())) {
				result = Long.compare(consult.getTableSort(), target.getTableSort());
			}

			if (result == 0 && ObjectUtil.isNotNull(consult.getTableSort()) && ObjectUtil.isNull(target.getTableSort())) {
				return -1;
			}
			if (result == 0 && ObjectUtil.isNotNull(target.getTableSort()) && ObjectUtil.isNull(consult.getTableSort())) {
				return 1;
			}
			// 上面都一致的情况，按开台时间排序
			if (result == 0 && ObjectUtil.isNotNull(consult.getOpenTableTime()) && ObjectUtil.isNotNull(target.getOpenTableTime())) {
				// Reached only when all earlier keys tie, so the table opened first goes first; like
				// the keys above it counts only when both tables have it (an empty table has none).
				result = Long.compare(consult.getOpenTableTime(), target.getOpenTableTime());
			}

			// Zero means every key tied or was missing on a side, and Collections.sort is stable,
			// so such pairs keep their input order.
			return result;
		}
	}


	//按开台时间排序
	private class CompareByOpenTime implements Comparator<FulfillTableModel> {

		/**
		 * Open time decides first, earliest first, and a table with an open time goes before one
		 * without. Area sort and then table sort break ties, each only when both tables have it.
		 * For example, open times 1000 and 2000 give -1, so the table opened first leads.
		 */
		@Override
		public int compare(FulfillTableModel consult, FulfillTableModel target) {
			int result = 0;
			if (ObjectUtil.isNotNull(consult.getOpenTableTime()) && ObjectUtil.isNotNull(target.getOpenTableTime())) {
				result = Long.compare(consult.getOpenTableTime(), target.getOpenTableTime());
			}
			if (result == 0 && ObjectUtil.isNotNull(consult.getOpenTableTime()) && ObjectUtil.isNull(target.getOpenTableTime())) {
				return -1;
			}
			if (result == 0 && ObjectUtil.isNotNull(target.getOpenTableTime()) && ObjectUtil.isNull(consult.getOpenTableTime())) {
				return 1;
			}
			// 上面都一致的情况，按桌号排序
			if (result == 0 && ObjectUtil.isNotNull(consult.getAreaSort()) && ObjectUtil.isNotNull(target.getAreaSort())) {
				result = Long.compare(consult.getAreaSort(), target.getAreaSort());
			}
			if (result == 0 &&  ObjectUtil.isNotNull(consult.getTableSort()) && ObjectUtil.isNotNull(target.getTableSort())) {
				result = Long.compare(consult.getTableSort(), target.getTableSort());
			}
			return result;
		}
	}

	/**
	 * 菜品条目排序：
	 * 1.已完成条目统一放到最后
	 * 2.未完成条目按催菜、加急、上菜时间、创建时间等维度排序
	 */
	private class CompareItemByStatus implements Comparator<TaskTableItemModel> {

		/**
		 * Finished items go last and are ordered among themselves by finish time, earliest first.
		 * If neither item is FULFILLING at its stall, the order comes from FulfillSortUtil.
		 * Otherwise, item-sign sort is compared descending, then creation time ascending.
		 */
		@Override
		public int compare(TaskTableItemModel consult, TaskTableItemModel target) {
			// 已完成的排序放在最后面
			boolean isSameFulfillStatus = StringUtil.equals(consult.getFulfillStatus(), target.getFulfillStatus());
			boolean isConsultFulfillFinish = StringUtil.equals(consult.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());
			boolean isTargetFulfillFinish = StringUtil.equals(target.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode());
			// Equal status plus consult finished means both are finished, so both finish times
			// must be set because getTime is called on each.
			if (isSameFulfillStatus && isConsultFulfillFinish) {
				// 同时为已完成，按照完成时间排序
				return Long.compare(consult.getFulfillFinishTime().getTime(), target.getFulfillFinishTime().getTime());
			}
			if (isConsultFulfillFinish) {
				// 比较结果为consult在后面
				return 1;
			}
			if (isTargetFulfillFinish) {
				// 比较结果为target在后面
				return -1;
			}

			// 若两个出品灶上的菜品状态都不是制作中，则去做其他排序
			if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(consult.getStallDishFulfillStatus())
			&& !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(target.getStallDishFulfillStatus())) {
				// Item creation time must be set on both sides, while a missing serving time is
				// passed on as null instead of a millisecond value.
				FulfillSortBaseModel sourceSortModel = new FulfillSortBaseModel(consult.getItemCreateTime().getTime(),
						consult.getUrgingDishFlag(),
						consult.getExpeditedState(),
						consult.getServingTime() != null ? consult.getServingTime().getTime() : null,
						consult.getWarnLimit(),
						consult.getOutTimeLimit(),
						consult.getServingStatus());
				FulfillSortBaseModel targetSortModel = new FulfillSortBaseModel(target.getItemCreateTime().getTime(),
						target.getUrgingDishFlag(),
						target.getExpeditedState(),
						target.getServingTime() != null ? target.getServingTime().getTime() : null,
						target.getWarnLimit(),
						target.getOutTimeLimit(),
						target.getServingStatus());
				return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
			}
			
			// 否则按照条目标识排序，相同时按创建时间排序
			int result = Integer.compare(target.getItemSign().getSort(), consult.getItemSign().getSort());
			if (result == 0) {
				result = Long.compare(consult.getItemCreateTime().getTime(), target.getItemCreateTime().getTime());
			}
			return result;
		}
	}

	private class TableAreaSort implements Comparator<TableAreaModel>{

		@Override
		public int compare(TableAreaModel consult, TableAreaModel target) {
			// Numeric sort is used only when both areas have one; otherwise area names are
			// compared lexically, so both names must be set.
			if(ObjectUtil.isNotNull(consult.getSort()) && ObjectUtil.isNotNull(target.getSort())){
				return Long.compare(consult.getSort(),target.getSort());
			}else{
				return consult.getAreaName().compareTo(target.getAreaName());
			}
		}
	}
}
