/*
 * Carries stock for one dish (SPU): a dish-level remaining quantity, clear and sell-out flags, and
 * a list of SKU stock entries. As with the SKU type, both flags default to the YesOrNoEnum N code.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 菜品spu库存信息
 *
 */
@Getter
@Setter
@ToString
public class DishStockSpuDTO {

    /**
     * 菜品ID
     */
    @OpenField
    private String dishId;

    /**
     * 菜品类型
     */
    @OpenField
    private String dishType;

    /**
     * 取消沽清标记标记(y-清除沽清信息,n-未清除沽清信息)
     */
    @OpenField
    private String clearFlag = YesOrNoEnum.N.getCode();

    /**
     * 库存数量(沽清菜品不需要传)
     */
    @OpenField
    private BigDecimal residual;

    /**
     * 售罄标记(y-已售罄,n-未售罄)
     */
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    /**
     * 菜品sku库存信息
     */
    @OpenField
    private List<DishStockSkuDTO> stockSkuList;

    /**
     * Wraps one cancelled SKU entry, built by DishStockSkuDTO.buildCanceledDishStockSkuDTO, in a
     * new dish entry. Only the dish id and this single-entry list are set. Dish type and residual
     * stay null, and the dish-level flags keep their N defaults. The SKU entry's version is its
     * build time in milliseconds.
     */
    public static DishStockSpuDTO buildCanceledDishStockSpuDTO(String dishId, String skuId) {
        DishStockSpuDTO dishStockSpuDTO = new DishStockSpuDTO();
        dishStockSpuDTO.setDishId(dishId);

        List<DishStockSkuDTO> stockSkuList = ListUtil.list(false);
        stockSkuList.add(DishStockSkuDTO.buildCanceledDishStockSkuDTO(skuId));
        dishStockSpuDTO.setStockSkuList(stockSkuList);

        return dishStockSpuDTO;
    }

}
