package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * kds 菜品项
 */
@Data
public class PrintKdsOrderItemDTO {
    /**
     * 订单商品ID
     */
    private String orderItemId;
    /**
     * 数量
     */
    private BigDecimal quantity;
    /**
     * 单品数量
     */
    private BigDecimal singleItemNum;
    /**
     * 对应的份数
     */
    private BigDecimal orderUnitNum;
    /**
     * 套餐子明细
     */
    private List<PrintKdsOrderItemDTO> subItemList;
    /**
     * 加料明细
     */
    private List<PrintKdsOrderItemDTO> addSpiceList;
    /**
     * 打包盒明细
     */
    private List<PrintKdsOrderItemDTO> boxItemList;
    /**
     * 关联菜品明细
     */
    private List<PrintKdsOrderItemDTO> jointedItemList;
    /**
     * 不加料明细
     */
    private List<PrintKdsAttributeDTO> addItemPropList;
    /**
     * 外部商品ID
     */
    private String outItemId;
}
