/*
 * Sorts task order items in place with unfinished items ahead of finished ones. Before sorting,
 * one pass records the earliest item creation time per kitchen order and batch in a map that the
 * comparator then reads. The map must therefore be built from the same list being sorted. Finished
 * items are ordered by most recent stroke time, and unfinished ones through the chain of keys set
 * out inside the comparator.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class FulfillOrderItemNewSort {
    /**
     * 对菜品集合进行排序
     */
    public void sort(List<TaskOrderItemModel> taskOrderItemModelList) {
        // Earliest creation time of each kitchen order batch, so batches keep their creation order
        // while make priority orders the items inside one batch.
        final Map<String, Long> mapBatchCreateTime = new HashMap<>();
        for (TaskOrderItemModel item : taskOrderItemModelList) {
            // The key joins order id and batch number, e.g. order K1 and batch 2 give K1_2; a null
            // part becomes the text null through string concatenation.
            String batchKey = item.getKitchenOrderId() + "_" + item.getBatchNo();
            Long batchCreateTime = mapBatchCreateTime.get(batchKey);
            // Keeps the minimum: creation times 1000 then 800 for one batch leave 800; every item
            // needs a non-null creation time because getTime() is called.
            if (batchCreateTime == null || batchCreateTime > item.getItemCreateTime().getTime()) {
                mapBatchCreateTime.put(batchKey, item.getItemCreateTime().getTime());
            }
        }
        Collections.sort(taskOrderItemModelList, new Comparator<TaskOrderItemModel>() {
            @Override
            public int compare(TaskOrderItemModel consult, TaskOrderItemModel target) {
                if (!FulfillStatusEnum.FINISH.getCode().equals(consult.getOrderItemStatus())
                        && FulfillStatusEnum.FINISH.getCode().equals(target.getOrderItemStatus())) {
                    return -1;
                }
                if (FulfillStatusEnum.FINISH.getCode().equals(consult.getOrderItemStatus())
                        && !FulfillStatusEnum.FINISH.getCode().equals(target.getOrderItemStatus())) {
                    return 1;
                }
                if (FulfillStatusEnum.FINISH.getCode().equals(consult.getOrderItemStatus())
                        && FulfillStatusEnum.FINISH.getCode().equals(target.getOrderItemStatus())) {
                    // The arguments are reversed, so the later stroke time goes first: 2000 sorts
                    // before 1000.
                    return target.getStrokeTime().compareTo(consult.getStrokeTime());
                }

                // Each following key applies only while result is still 0. The order is open time,
                // batch sequence, batch creation time, kitchen order, batch, make priority, creation time,
                // pack name, then SPU name.
                int result = 0;

                // 开单时间
                if (consult.getOpenTime() != null && target.getOpenTime() != null) {
                    // If either open time is null, this key is skipped and result stays 0.
                    result = Long.compare(consult.getOpenTime().getTime(), target.getOpenTime().getTime());
                }

                // 按照批次
                if (result == 0 && NumberUtil.isInteger(consult.getBatchSeqNo())
                        && NumberUtil.isInteger(target.getBatchSeqNo())) {
                    // Batch sequence numbers are compared as integers only when both parse, so 9
                    // comes before 10; otherwise this key is skipped.
                    result = Integer.compare(NumberUtil.toInt(consult.getBatchSeqNo())
                            , NumberUtil.toInt(target.getBatchSeqNo()));
                }

                if (result == 0) {
                    // Each item's key was put in the map during the first pass, so the lookup
                    // finds a value for every item of this list.
                    result = Long.compare(mapBatchCreateTime.get(consult.getKitchenOrderId() + "_" + consult.getBatchNo()),
                            mapBatchCreateTime.get(target.getKitchenOrderId() + "_" + target.getBatchNo()));
                }

                if (result == 0) {
                    result = StringUtil.compare(consult.getKitchenOrderId(), target.getKitchenOrderId(), true);
                }

                if (result == 0) {
                    result = StringUtil.compare(consult.getBatchNo(), target.getBatchNo(), true);
                }

                if (result == 0 && StringUtil.equals(consult.getKitchenOrderId(), target.getKitchenOrderId())
                        && StringUtil.equals(consult.getBatchNo(), target.getBatchNo())) {
                    // Priority applies only inside one order and batch, smaller first, e.g. 1
                    // minus 3 gives -2.
                    result = consult.getMakePriority() - target.getMakePriority();
                }

                // 按照创建时间先后排序
                if (result == 0) {
                    result = Long.compare(consult.getItemCreateTime().getTime(), target.getItemCreateTime().getTime());
                }

                // 包名不为空，则按照包名排序
                if (result == 0 && StringUtil.isNotBlank(consult.getPackName())
                        && StringUtil.isNotBlank(target.getPackName())) {
                    // Pack names are compared only when both are non-blank; otherwise SPU name
                    // decides.
                    result = StringUtil.compare(consult.getPackName(), target.getPackName(), true);
                }

                // 包名为空串，还是按照菜品名称来排序
                if (result == 0) {
                    result = StringUtil.compare(consult.getSpuName(), target.getSpuName(), true);
                }

                return result;
            }
        });
    }
}
