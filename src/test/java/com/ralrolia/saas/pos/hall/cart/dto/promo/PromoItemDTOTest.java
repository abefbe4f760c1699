/*
 * Checks PromoItemDTO's queries over a combo's child list, built from six children. C-11 and C-12
 * are COMBO_CHILD entries under C-1; C-21, C-22 and C-23 hang under C-11; C-24 hangs under C-1
 * directly. Each assertion picks children by bind type, by parent, or both. The second test
 * round-trips a CookAttachGroup through a protostuff runtime schema and checks the nested attach's
 * fields.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoChildBindTypeEnum;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttach;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttachGroup;
import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * PromoItemDTO's queries over the child items of a combo as the promo engine sees them.
 */
class PromoItemDTOTest {

    @Test
    void findsAndRemovesChildItemsOfACombo() {
        // The bind type decides what each query sees: only COMBO_CHILD entries count as combo
        // children, and the others count as additions.
        PromoAdditionalItem chicken = child("C-11", "C-1", PromoChildBindTypeEnum.COMBO_CHILD);
        PromoAdditionalItem rice = child("C-12", "C-1", PromoChildBindTypeEnum.COMBO_CHILD);
        PromoAdditionalItem spicy = child("C-21", "C-11", PromoChildBindTypeEnum.COOK_METHOD);
        PromoAdditionalItem egg = child("C-22", "C-11", PromoChildBindTypeEnum.ADD_SPICE);
        PromoAdditionalItem box = child("C-23", "C-11", PromoChildBindTypeEnum.ITEM_PACKAGE);
        PromoAdditionalItem onTop = child("C-24", "C-1", PromoChildBindTypeEnum.COOK_METHOD);

        PromoItemDTO combo = new PromoItemDTO();
        combo.setItemType("COMBO");
        // A mutable copy is needed because removeItemAttributes changes this list in place, and
        // the fixed-size Arrays.asList view would reject removal.
        combo.setPromoAdditionalItemList(new ArrayList<>(Arrays.asList(chicken, rice, spicy, egg, box, onTop)));

        // With item type "COMBO" the item counts as a combo dish and not as an ordered item.
        assertTrue(combo.isComboDish());
        assertFalse(combo.isOrderedItem());
        assertSame(rice, combo.queryComboChild("C-12"));
        // C-21 is in the list but is COOK_METHOD, so the combo-child lookup returns null for it.
        assertNull(combo.queryComboChild("C-21"));
        assertEquals(Arrays.asList(chicken, rice), combo.queryAllComboChildList());
        // Every addition regardless of parent, in list order, so C-24 under C-1 is included.
        assertEquals(Arrays.asList(spicy, egg, box, onTop), combo.simpleQueryChildAdditionList());
        // Filtered by parent: C-24 drops out because its parent is C-1, not C-11.
        assertEquals(Arrays.asList(spicy, egg, box), combo.queryChildAdditionList("C-11"));
        // Of C-11's additions, only the ITEM_PACKAGE one counts as a packing box.
        assertEquals(Collections.singletonList(box), combo.queryChildAdditionPackingBoxList("C-11"));

        combo.removeItemAttributes("C-11");
        // C-21 and C-22 are removed, but the packing box C-23 stays, as do C-11 itself and C-24
        // under another parent; order is preserved.
        assertEquals(Arrays.asList("C-11", "C-12", "C-23", "C-24"), ids(combo.getPromoAdditionalItemList()));
    }

    @Test
    void cookAttachGroupKeepsEachAttachsFlagsThroughProtostuff() {
        CookAttach attach = new CookAttach();
        attach.setCookAttachId("CA-1");
        attach.setTemporaryFlag("1");
        attach.setPriceChangedFlag("1");
        attach.setChangeTargetPrice(350L);
        CookAttachGroup group = new CookAttachGroup();
        group.setCookAttachGroupId("CG-1");
        group.setCookAttachIdList(Collections.singletonList(attach));

        // RuntimeSchema derives the schema from the class's fields; the bytes are then read back
        // into a new message with mergeFrom.
        Schema<CookAttachGroup> schema = RuntimeSchema.getSchema(CookAttachGroup.class);
        byte[] bytes = ProtostuffIOUtil.toByteArray(group, schema, LinkedBuffer.allocate());
        CookAttachGroup read = schema.newMessage();
        ProtostuffIOUtil.mergeFrom(bytes, read, schema);

        // The nested CookAttach must come back with its id, both flags and its 350 target price
        // intact.
        CookAttach readAttach = read.getCookAttachIdList().get(0);
        assertEquals("CA-1", readAttach.getCookAttachId());
        assertEquals("1", readAttach.getTemporaryFlag());
        assertEquals("1", readAttach.getPriceChangedFlag());
        assertEquals(350L, readAttach.getChangeTargetPrice());
    }

    private static List<String> ids(List<PromoAdditionalItem> items) {
        return items.stream().map(PromoAdditionalItem::getChildCartId).collect(Collectors.toList());
    }

    private static PromoAdditionalItem child(String cartId, String parentId, PromoChildBindTypeEnum type) {
        PromoAdditionalItem item = new PromoAdditionalItem();
        item.setChildCartId(cartId);
        item.setParentId(parentId);
        // The enum's code string is stored, which is what the DTO's bind-type filters compare.
        item.setChildBindType(type.getCode());
        return item;
    }
}
