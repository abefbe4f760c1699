/*
 * Builds two batches with a null between them and checks the exact operate-log line
 * OperateLogUtils builds from their items. Items from all batches appear in order, joined by 、,
 * and each is formatted by its type and flags. An empty batch list yields null rather than a bare
 * prefix.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderItemExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.JoinItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.WaitCallStateEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.OperateLogUtils;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * OperateLogUtils.genOperateLogFormBatchDTO, the "下单：" line of an order's operate log.
 */
class OperateLogUtilsTest {

    @Test
    void digestsTheItemsOfEveryBatch() {
        PosOrderItemDTO fish = item("鱼", "2.00");
        // A MAIN join-item type adds the [拼-主] prefix, and the number 2.00 prints as x2 with
        // trailing zeros stripped.
        fish.setJoinItemType(JoinItemTypeEnum.MAIN.getCode());

        PosOrderItemDTO beef = item("牛肉", "1.50");
        beef.setWaitCallState(WaitCallStateEnum.WAITING_CALL.getCode());
        // Waiting-call adds （等叫）. The double-unit weigh flag replaces xN with order units over
        // weighed units, giving 2份/1.5kg.
        beef.setDoubleUnitWeighDishFlag("Y");
        beef.setOrderUnitNum(new BigDecimal("2"));
        beef.setOrderUnitName("份");
        beef.setUnitName("kg");

        PosOrderItemDTO removed = item("可乐", "1");
        // A deleted item is left out of the line entirely.
        removed.setDeleted(1);

        PosOrderItemDTO lobster = item("龙虾", "1");
        lobster.setItemPrice(3880L);
        // The time-period flag appends the unit price, so 3880 cents shows as ￥38.80 with two
        // decimals.
        lobster.setExtMap(Collections.singletonMap(OrderItemExtKeyEnum.TIME_PERIOD_FLAG.getKey(), "Y"));

        PosOrderItemDTO voucher = item("午市餐标", "3");
        // A buffet meal voucher gets the [餐标] prefix in place of a join prefix.
        voucher.setItemType(ItemTypeEnum.BUFFET_MEAL_VOUCHER.getCode());

        DcOrderBatchDTO first = new DcOrderBatchDTO();
        first.setOrderItemList(Arrays.asList(fish, beef, removed));
        DcOrderBatchDTO second = new DcOrderBatchDTO();
        second.setOrderItemList(Arrays.asList(lobster, voucher));

        assertEquals("下单：[拼-主]鱼x2、牛肉（等叫）2份/1.5kg、龙虾x1(单价￥38.80)、[餐标]午市餐标x3",
                OperateLogUtils.genOperateLogFormBatchDTO(Arrays.asList(first, null, second)));
        assertNull(OperateLogUtils.genOperateLogFormBatchDTO(Collections.emptyList()));
    }

    private static PosOrderItemDTO item(String name, String num) {
        PosOrderItemDTO item = new PosOrderItemDTO();
        item.setItemName(name);
        item.setItemNum(new BigDecimal(num));
        item.setItemType(ItemTypeEnum.SINGLE.getCode());
        return item;
    }
}
