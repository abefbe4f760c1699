/*
 * Runs OrderInfoIntegrityValidator.validate on a dinner order that passes every check, then breaks
 * one field per fresh copy so the message names the check that fired. validate throws on the
 * failure it hits, so breaking two fields at once would show only one message. Fees are in cents
 * and each amount is price times number, so every item, box, attach prop and promo child in the
 * base order is built to agree. A null scene runs all checks, and a scene code can turn some of
 * them off.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoDimensionEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemAttachDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PromoChildBindDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.validator.OrderInfoIntegrityValidator;
import com.ralrolia.saas.pos.hall.order.prod.client.validator.OrderIntegrityValidateSceneEnum;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * OrderInfoIntegrityValidator.validate as the order service calls it before saving an order: items
 * (with a packing box and an attach prop), batches, promos, attach fees, and the scene config.
 */
class OrderIntegrityValidationTest {

    @Test
    void completeDinnerOrderPasses() {
        // With a null scene the full set of checks runs on the untouched base order.
        assertDoesNotThrow(() -> OrderInfoIntegrityValidator.validate(dinnerOrder(), null));
    }

    @Test
    void orderWhoseItemTotalIsNotPriceTimesNumberIsRejected() {
        OrderInfo order = dinnerOrder();
        // Price 1000 times number 2 is 2000, so a total of 1999 fails the amount check with
        // ILLEGAL_PARAMETERS.
        order.getDcOrderBatchList().get(0).getOrderItemList().get(0).setTotalFee(1999L);

        CommonBizException e = assertThrows(CommonBizException.class, () -> OrderInfoIntegrityValidator.validate(order, null));
        assertEquals(CommonErrorCode.ILLEGAL_PARAMETERS, e.getErrorCode());
        assertEquals("商品：单价乘以数量不等于总价", e.getErrorMsg());
    }

    @Test
    void eachValidatorReportsItsOwnMistake() {
        // the same item id in two batches
        OrderInfo twice = dinnerOrder();
        // The added batch reuses OI-1, so ids are checked across all batches and not just within
        // one. This only works because dinnerOrder returns a mutable batch list.
        twice.getDcOrderBatchList().add(batch(item("OI-1", "C-9")));
        assertEquals("orderItemId不能重复（outDishNo），orderItemId: OI-1", messageOf(twice, null));

        // an attach fee without a charge mode
        OrderInfo fee = dinnerOrder();
        fee.getOrderAttachFeeList().get(0).setChargeMode(null);
        // A fee with no charge mode is reported as expired and must be removed and added again.
        assertEquals("附加费已失效，请移除后重新加入", messageOf(fee, null));

        // a promo without a name
        OrderInfo promo = dinnerOrder();
        // A name made only of a space counts as empty, so blank names are rejected as well as
        // missing ones.
        promo.getOrderPromoDetailList().get(0).setPromoName(" ");
        assertEquals("优惠名称不能为空", messageOf(promo, null));

        // a dinner order without its table
        OrderInfo table = dinnerOrder();
        table.getOrderDTO().setTableId(null);
        // The DINNER business format makes tableId required.
        assertEquals("tableId不能为空", messageOf(table, null));
    }

    @Test
    void qrPushSceneSkipsItemBasicInfoOnly() {
        OrderInfo order = dinnerOrder();
        order.getDcOrderBatchList().get(0).getOrderItemList().get(0).setSkuId(null);

        // With a null scene a missing skuId fails the item basic-info check, while the QR push
        // scene lets the same order through.
        assertEquals("商品skuId不能为空", messageOf(order, null));
        assertDoesNotThrow(() -> OrderInfoIntegrityValidator.validate(order, OrderIntegrityValidateSceneEnum.QR_PUSH_ORDER.getCode()));
    }

    private static String messageOf(OrderInfo order, String scene) {
        // Asserts that validate throws and returns its message, so each case can compare the text.
        return assertThrows(CommonBizException.class, () -> OrderInfoIntegrityValidator.validate(order, scene)).getErrorMsg();
    }

    /** A dinner order: one batch holding two of a 10.00 dish with a packing box, one attach fee and one item promo. */
    private static OrderInfo dinnerOrder() {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setBusinessFormat("DINNER");
        orderDTO.setTableId("T-8");

        PosOrderItemDTO dish = item("OI-1", "C-1");
        PosOrderItemAttachDTO spicy = new PosOrderItemAttachDTO();
        spicy.setAttachUuid("A-1");
        spicy.setAttachNum(new BigDecimal("2"));
        spicy.setSingleItemAttachNum(BigDecimal.ONE);
        // The attach count of 2 is one per dish times the item number of 2.
        dish.setOrderItemAttachPropList(new ArrayList<>(Collections.singletonList(spicy)));

        PosOrderItemDTO box = item("OI-2", "C-2");
        box.setItemPrice(100L);
        box.setItemOriginPrice(100L);
        // The box follows its dish's number: 2 boxes at 100 each make 200. unitId and skuCode are
        // left null, and the order still passes.
        box.setTotalFee(200L);
        box.setActualFee(200L);
        box.setItemType(ItemTypeEnum.PACKING_BOX.getCode());
        box.setSingleItemNum(BigDecimal.ONE);
        box.setUnitId(null);
        box.setSkuCode(null);
        // The lists are wrapped in ArrayList so that cases can edit or extend them after the order
        // is built.
        dish.setOrderPackingBoxList(new ArrayList<>(Collections.singletonList(box)));

        PosOrderAttachFeeDTO serviceFee = new PosOrderAttachFeeDTO();
        serviceFee.setChargeMode("BY_RATE");
        serviceFee.setAttachFeeType("SERVICE_FEE");

        PromoChildBindDTO child = new PromoChildBindDTO();
        child.setChildBindType("ITEM_PACKAGE");
        child.setChildCartId("C-2");
        // The promo child binds to the box's cart id C-2 with a number of 2, matching the two
        // boxes.
        child.setPromoFee(10L);
        child.setPromoNum(new BigDecimal("2"));
        PosOrderPromoDetailDTO promo = new PosOrderPromoDetailDTO();
        promo.setPromoName("九折");
        promo.setPromoDimension(PromoDimensionEnum.SINGLE_ITEM.getCode());
        promo.setPromoType("DISCOUNT");
        promo.setPromoFee(200L);
        // The promo points at the dish by cart id C-1 and by SKU-1, and both match the dish built
        // by item.
        promo.setCartItemId("C-1");
        promo.setBindItemType(PromoBindTypeEnum.SINGLE.getCode());
        promo.setSkuId("SKU-1");
        promo.setChildBindItems(new ArrayList<>(Collections.singletonList(child)));

        OrderInfo order = new OrderInfo();
        order.setOrderDTO(orderDTO);
        order.setDcOrderBatchList(new ArrayList<>(Collections.singletonList(batch(dish))));
        order.setOrderAttachFeeList(new ArrayList<>(Collections.singletonList(serviceFee)));
        order.setOrderPromoDetailList(new ArrayList<>(Collections.singletonList(promo)));
        return order;
    }

    private static DcOrderBatchDTO batch(PosOrderItemDTO... items) {
        DcOrderBatchDTO batch = new DcOrderBatchDTO();
        batch.setOrderBatch(new PosOrderBatchDTO());
        // The list is mutable so a case can add items, and each batch gets an empty
        // PosOrderBatchDTO.
        batch.setOrderItemList(new ArrayList<>(java.util.Arrays.asList(items)));
        return batch;
    }

    /** Two of a 10.00 single dish. */
    private static PosOrderItemDTO item(String orderItemId, String cartItemId) {
        PosOrderItemDTO item = new PosOrderItemDTO();
        item.setOrderItemId(orderItemId);
        item.setCartItemId(cartItemId);
        item.setItemType(ItemTypeEnum.SINGLE.getCode());
        item.setItemName("宫保鸡丁");
        item.setSkuId("SKU-1");
        item.setSkuUuid("SKU-UUID-1");
        item.setSkuCode("GBJD");
        item.setItemCategoryId("CAT-1");
        item.setItemCategoryName("热菜");
        item.setUnitId("U-1");
        item.setUnitName("份");
        item.setItemPrice(1000L);
        item.setItemOriginPrice(1000L);
        item.setItemNum(new BigDecimal("2"));
        item.setTotalFee(2000L);
        item.setActualFee(2000L);
        item.setPromoFee(0L);
        return item;
    }
}
