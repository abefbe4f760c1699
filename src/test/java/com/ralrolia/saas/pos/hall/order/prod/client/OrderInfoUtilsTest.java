/*
 * Checks OrderInfoUtils against one order built by hand. The order has a fulfilled after-pay batch
 * with items OI-1 and OI-2, a null batch entry, and an unfulfilled batch with OI-3. Its ext map
 * marks a reservation and holds the reservation as JSON, and its source is MEITUAN_APP. The same
 * order is queried for items, batch kinds, reservation and source, and then two promo details are
 * checked for ext flags.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.pos.order.manage.offline.dto.enums.OrderPromoSummaryLabelEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderPromoDetailExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.PayTimeModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.OrderInfoUtils;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * OrderInfoUtils' queries over an order: its items, its batches, its ext flags and its source.
 */
class OrderInfoUtilsTest {

    @Test
    void queriesAnOrdersItemsBatchesAndFlags() {
        // OI-2 carries net dish flag "Y", so it is the one queryAllNotNetOrderItem leaves out.
        PosOrderItemDTO fish = item("OI-1", "N");
        PosOrderItemDTO net = item("OI-2", "Y");
        PosOrderItemDTO soup = item("OI-3", "N");

        // Fulfilled with AFTER_PAY satisfies both the fulfil query and the fulfil-and-after-pay
        // query. The plain batch, unfulfilled with no pay mode, satisfies isHasNotFulfillBatch.
        DcOrderBatchDTO fulfilAfterPay = batch(true, PayTimeModeEnum.AFTER_PAY.getCode(), fish, net);
        DcOrderBatchDTO plain = batch(false, null, soup);

        Map<String, String> ext = new HashMap<>();
        ext.put(OrderExtKeyEnum.ORDER_RESERVATION_FLAG.getKey(), "Y");
        // The reservation is kept as JSON text under its ext key and parsed back by
        // getPosOrderReservationDTO. reservationTime in epoch milliseconds should come back as a
        // Date with the same millis.
        ext.put(OrderExtKeyEnum.ORDER_RESERVATION_DTO.getKey(), "{\"fulFillFlag\":\"N\",\"reservationTime\":1718000000000}");
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setExtMap(ext);
        orderDTO.setOrderType(OrderTypeEnum.FOR_HERE.getCode());
        // The source alone is expected to decide the platform checks below: Meituan true, Douyin
        // false, third-party online true.
        orderDTO.setOrderSource(RequestSourceEnum.MEITUAN_APP.getCode());

        OrderInfo order = new OrderInfo();
        order.setOrderDTO(orderDTO);
        // A null entry between the batches: every query must skip it, and item ids still come out
        // in batch order, OI-1, OI-2, OI-3.
        order.setDcOrderBatchList(Arrays.asList(fulfilAfterPay, null, plain));

        assertEquals(Arrays.asList("OI-1", "OI-2", "OI-3"), ids(OrderInfoUtils.queryAllOrderItem(order)));
        assertEquals(Arrays.asList("OI-1", "OI-3"), ids(OrderInfoUtils.queryAllNotNetOrderItem(order)));
        assertTrue(OrderInfoUtils.isHasFulfillBatch(order));
        assertTrue(OrderInfoUtils.isHasFulfillAndAfterPayBatch(order));
        assertTrue(OrderInfoUtils.isHasNotFulfillBatch(order));

        assertTrue(OrderInfoUtils.ifReservationOrder(order));
        PosOrderReservationDTO reservation = OrderInfoUtils.getPosOrderReservationDTO(order);
        assertNotNull(reservation);
        assertEquals("N", reservation.getFulFillFlag());
        assertEquals(1718000000000L, reservation.getReservationTime().getTime());

        assertTrue(OrderInfoUtils.ifMeiTuanOnlineOrder(order));
        assertFalse(OrderInfoUtils.ifDouYinOnlineOrder(order));
        assertTrue(OrderInfoUtils.ifThirdOnlineOrder(orderDTO));

        PosOrderPromoDetailDTO keep = new PosOrderPromoDetailDTO();
        keep.setExtMap(new HashMap<>(Collections.singletonMap(OrderPromoDetailExtKeyEnum.KEEP_ACCOUNTS_PROMO.getKey(), "Y")));
        PosOrderPromoDetailDTO other = new PosOrderPromoDetailDTO();
        // Only the detail whose ext map has KEEP_ACCOUNTS_PROMO set to "Y" is returned; the other
        // has no ext map at all.
        assertEquals(Collections.singletonList(keep), OrderInfoUtils.queryKeepAccountActivity(Arrays.asList(keep, other)));

        // Marking a detail that has no ext map, then reading the flag back, must give true.
        OrderInfoUtils.markMergeItemSharePromoFlag(other);
        assertTrue(OrderInfoUtils.ifMergeItemSharePromo(other));
    }

    @Test
    void promoSummaryLabelIsFoundByItsCode() {
        // The lookup is by the enum constant's own name.
        assertEquals(OrderPromoSummaryLabelEnum.PRIVATE_PAY_MEMBER, OrderPromoSummaryLabelEnum.getByCode("PRIVATE_PAY_MEMBER"));
    }

    private static List<String> ids(List<PosOrderItemDTO> items) {
        return items.stream().map(PosOrderItemDTO::getOrderItemId).collect(Collectors.toList());
    }

    private static PosOrderItemDTO item(String orderItemId, String netDishFlag) {
        PosOrderItemDTO item = new PosOrderItemDTO();
        item.setOrderItemId(orderItemId);
        item.setNetDishFlag(netDishFlag);
        return item;
    }

    /**
     * The pay time mode sits on the inner PosOrderBatchDTO, while the fulfil flag and the items
     * sit on the DcOrderBatchDTO wrapper.
     */
    private static DcOrderBatchDTO batch(boolean fulfil, String payTimeMode, PosOrderItemDTO... items) {
        PosOrderBatchDTO orderBatch = new PosOrderBatchDTO();
        orderBatch.setPayTimeMode(payTimeMode);
        DcOrderBatchDTO batch = new DcOrderBatchDTO();
        batch.setOrderBatch(orderBatch);
        batch.setHasFulfillBatch(fulfil);
        batch.setOrderItemList(Arrays.asList(items));
        return batch;
    }
}
