/*
 * Sorts pass-ticket order items in place by pack name and then by product name, using an anonymous
 * comparator passed to Collections.sort.
 */
package com.ralrolia.saas.kds.processor.printer.sort;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @description: 传菜单商品排序
 */
@Component
public class PassTicketItemSort {

    /**
     * Reorders the given list itself. Collections.sort is stable, so items that compare equal keep
     * their incoming order, and an unmodifiable list throws.
     */
    public void sort(List<OrderItemModel> orderItemModels) {
        Collections.sort(orderItemModels, new Comparator<OrderItemModel>() {
            @Override
            public int compare(OrderItemModel consult, OrderItemModel target) {
                int result = 0;
                // 两者都有packName时先按packName排序，相同时再按spuName排序
                if (result == 0 && StringUtil.isNotBlank(consult.getPackName()) && StringUtil.isNotBlank(target.getPackName())) {
                    result = StringUtil.compare(consult.getPackName(), target.getPackName(), true);
                }
                if(result == 0){
                    result =  StringUtil.compare(consult.getSpuName(), target.getSpuName(), true);
                }
                return result;
            }
        });
    }
}
