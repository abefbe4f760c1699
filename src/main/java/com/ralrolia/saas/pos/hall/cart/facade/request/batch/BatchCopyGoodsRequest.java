/*
 * Request copying selected dishes to one or more target tables, each identified by order, area and
 * table. Each dish is given either by cart item with a cart quantity, or by order item with an
 * order unit quantity, plus weighing flags and shelling details.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class BatchCopyGoodsRequest extends CartBaseRequest {

    /**
     * 复制目标类型
     */
    private String copyType;

    /**
     * Defaults to true, so the price check runs unless the caller turns it off.
     */
    private boolean checkItemPrice = true;

    /**
     * Defaults to false, so the limit-order rule is skipped unless the caller asks for it.
     */
    private boolean checkLimitOrderRule = false;

    /**
     * 目标表号列表
     */
    private List<CopyTargetTable> targetTableList;

    /**
     * 复制的菜品
     */
    private List<CopyDishGroup> copyDishGroupList;

    /**
     * One destination for the copy; all four identifiers are plain strings.
     */
    @Getter
    @Setter
    public static class CopyTargetTable{
        private String orderId;
        private String areaId;
        private String tableId;
        private String tableName;
    }

    @Getter
    @Setter
    public static class CopyDishGroup{
        private String cartItemId;

        /**
         * orderItemId pairs with orderUnitNum for copies taken from an order, while cartItemId
         * pairs with itemNumStr for copies taken from the cart.
         */
        private String orderItemId;
        private String itemName;
        // 购物车复制用
        private BigDecimal itemNumStr;
        // 订单复制用
        private BigDecimal orderUnitNum;

        /**
         * Both weighing flags are strings, not booleans.
         */
        private String doubleUnitWeighDishFlag;

        private String weighDishFlag;

        private ShellingInfoDTO shellingInfo;
    }

    /**
     * 是否复制至当前表
     */
    private Boolean currentTable;

    /**
     *  执行动作
     */
    private String executeAction;
}
