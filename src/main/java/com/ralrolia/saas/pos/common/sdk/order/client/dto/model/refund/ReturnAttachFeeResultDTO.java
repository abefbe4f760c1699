/*
 * Returns attach fees for a refund grouped by order: the result holds a list of groups, each
 * pairing an order ID with that order's attach-fee entries. Lombok supplies the accessors, and
 * both classes write their own toString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ReturnAttachFeeResultDTO {

    /**
     * 退单附加费明细
     */
    private List<ReturnAttachFeeGroupDTO> returnAttachFeeGroupList;

    /**
     * Static nested, so a group can be built without a result instance.
     */
    @Getter
    @Setter
    public static class ReturnAttachFeeGroupDTO{
        /**
         * 订单Id
         */
        private String orderId;

        /**
         * 订单附加费明细
         */
        private List<PosOrderAttachFeeDTO> returnAttachFeeList;

        @Override
        public String toString() {
            return "ReturnAttachFeeGroupDTO{" +
                    "orderId='" + orderId + '\'' +
                    ", returnAttachFeeList=" + returnAttachFeeList +
                    '}';
        }
    }

    /**
     * Prints the groups through their own toString, so each one shows its order ID and fee list,
     * and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ReturnAttachFeeResultDTO{" +
                "returnAttachFeeGroupList=" + returnAttachFeeGroupList +
                '}';
    }
}
