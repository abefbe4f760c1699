/*
 * Carries stock for one dish SKU: remaining quantity, a clear-flag, a sell-out flag and a change
 * version. Both flags start at the YesOrNoEnum N code, so a fresh object means "not cleared, not
 * sold out" until a caller sets them.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 菜品sku库存信息
 *
 */
@Getter
@Setter
@ToString
public class DishStockSkuDTO {

    /**
     * 菜品skuID
     */
    @OpenField
    private String skuId;

    /**
     * 取消沽清标记标记(y-清除沽清信息,n-未清除沽清信息)
     */
    @OpenField
    private String clearFlag = YesOrNoEnum.N.getCode();

    /**
     * 库存数量
     */
    @OpenField
    private BigDecimal residual;

    /**
     * 售罄标记(y-已售罄,n-未售罄)
     */
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    /**
     * 数据变更版本
     */
    @OpenField
    private Long version;

    /**
     * 库存管理方式
     */
    private String stockManageMode;

    /**
     * Only the SKU id and version are set. Residual and stock mode stay null and both flags keep
     * their N defaults. The version is the current epoch milliseconds, so a later build normally
     * carries a larger number.
     */
    public static DishStockSkuDTO buildCanceledDishStockSkuDTO(String skuId) {
        DishStockSkuDTO dishStockSkuDTO = new DishStockSkuDTO();
        dishStockSkuDTO.setSkuId(skuId);
        dishStockSkuDTO.setVersion(System.currentTimeMillis());
        return dishStockSkuDTO;
    }

}
