package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.ModifyItemEnum;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 变更商品数量
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyItemNumRequest extends CartBaseRequest {

    /**
     * 购物车item_id
     */
    @Tag(1001)
    private String cartItemId;

    /**
     * 套餐主商品ID用于套餐子品修改使用
     */
    private String parentCartItemId;

    /**
     * 商品数量
     */
    @Tag(1006)
    private BigDecimal itemNum;

    /**
     * 下单单位数量
     */
    private BigDecimal orderUnitNum;

    /**
     * 修改商品类型
     * {@link ModifyItemEnum}
     */
    private ModifyItemEnum modifyItemType = ModifyItemEnum.ITEM;

    /**
     * 剥壳信息
     */
    private ShellingInfoDTO shellingInfo;

}
