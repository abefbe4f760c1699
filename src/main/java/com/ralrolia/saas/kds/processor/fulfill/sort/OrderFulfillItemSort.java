/*
 * Sorts task order items in place with unfinished items first and finished ones by most recent
 * stroke time. Unfinished items are ordered by make priority within the same kitchen order and
 * batch, then by creation time, pack name and SPU name. Items from different orders or batches
 * skip make priority and are first compared on creation time.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OrderFulfillItemSort {
    /**
     * 对菜品集合进行排序
     */
    public void sort(List<TaskOrderItemModel> taskOrderItemModels) {
        Collections.sort(taskOrderItemModels, new Comparator<TaskOrderItemModel>() {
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
                    // Reversed arguments put the later stroke time first, e.g. 2000 before 1000.
                    return target.getStrokeTime().compareTo(consult.getStrokeTime());
                }

                int result = 0;

                // 按照商品批次
                if (StringUtil.equals(consult.getKitchenOrderId(), target.getKitchenOrderId())
                        && StringUtil.equals(consult.getBatchNo(), target.getBatchNo())) {
                    // Smaller make priority goes first: 1 minus 3 gives -2.
                    result = consult.getMakePriority() - target.getMakePriority();
                }

                // 按照创建时间先后排序
                if (result == 0) {
                    // Creation time must be non-null on both items because getTime() is called.
                    result = Long.compare(consult.getItemCreateTime().getTime(), target.getItemCreateTime().getTime());
                }

                // 包名不为空，则按照包名排序
                if (result == 0 && StringUtil.isNotBlank(consult.getPackName())
                        && StringUtil.isNotBlank(target.getPackName())) {
                    // Pack names count only when both are non-blank; otherwise SPU name decides
                    // the tie.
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
