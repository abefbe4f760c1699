/*
 * Sorts unfulfilled task items in place. Each pair is wrapped in a FulfillSortBaseModel and
 * FulfillSortUtil.unMakeItemCompare decides their order, so the ordering rules live in that
 * utility.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.util.FulfillSortUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UnFulfillItemSort {

    public void sort(List<TaskUnFulfillItemModel> taskUnFulfillItemModels) {
        Collections.sort(taskUnFulfillItemModels, new Comparator<TaskUnFulfillItemModel>() {
            @Override
            public int compare(TaskUnFulfillItemModel consult, TaskUnFulfillItemModel target) {
                // Each model is rebuilt on every comparison from the item's creation time in
                // milliseconds, urge flag, expedited state, serving time (null when absent), warn
                // and timeout limits and serving status. The item creation time must be non-null.
                FulfillSortBaseModel sourceSortModel = new FulfillSortBaseModel(consult.getItemCreateTime().getTime(),
                    consult.getUrgingDishFlag(), consult.getExpeditedState(), consult.getServingTime() != null ?
                    consult.getServingTime().getTime() : null, consult.getWarnLimit(), consult.getOutTimeLimit(),
                    consult.getServingStatus());
                FulfillSortBaseModel targetSortModel = new FulfillSortBaseModel(target.getItemCreateTime().getTime(),
                    target.getUrgingDishFlag(), target.getExpeditedState(), target.getServingTime() != null ?
                    target.getServingTime().getTime() : null, target.getWarnLimit(), target.getOutTimeLimit(),
                    target.getServingStatus());
                return FulfillSortUtil.unMakeItemCompare(sourceSortModel, targetSortModel);
            }
        });
    }
}
