/*
 * Lombok data holder for one order line to print, with its quantities and priced attribute
 * entries.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class KposPrintOrderItemModel {
    private String orderItemId;
    /** 数量 */
    private BigDecimal quantity;
    /** 单品数量 */
    private BigDecimal singleItemNum;
    /** 下单单位数量 */
    private BigDecimal orderUnitNum;
    /**
     * All four lists reuse this type, so items can nest, and the generated toString and hashCode
     * recurse through them.
     */
    private List<KposPrintOrderItemModel> subItemList;
    private List<KposPrintOrderItemModel> addSpiceList;
    private List<KposPrintOrderItemModel> boxItemList;
    private List<KposPrintOrderItemModel> jointedItemList;
    /** 加价属性 */
    private List<KposPrintAttributeModel> addItemPropList;

    // 外部商品ID
    private String outItemId;

}
