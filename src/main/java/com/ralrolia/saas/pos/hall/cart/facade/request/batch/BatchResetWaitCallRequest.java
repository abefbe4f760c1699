/*
 * Request changing the wait-call state of selected items, made of one change type for the batch
 * plus a list of per-item entries.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BatchResetWaitCallRequest extends CartBaseRequest {

    /**
     * 等叫状态修改类型
     */
    private String type;

    /**
     * 选中修改等叫状态的菜品信息
     */
    private List<WaitCallCartItemInfo> waitCallCartItemList;

    @Getter
    @Setter
    public static class WaitCallCartItemInfo{
        /**
         * 如果是订单需要设置其对应购物车的id
         */
        private String cartItemId;
        /**
         * Held on each entry, so every item carries its own state string.
         */
        private String waitCallState;
    }
}
