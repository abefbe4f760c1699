/*
 * Lists attached fees to return, grouped by order. Each ReturnAttachFeeGroup pairs an order id
 * with the PosOrderAttachFeeDTO entries for that order. PartRefundRequest embeds this type for the
 * fee part of a partial refund. The group class is static, so it can be built without an outer
 * instance.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;

import java.util.List;

public class ReturnAttachFeeRequest extends BaseRequest {

    private List<ReturnAttachFeeGroup> returnAttachFeeGroupList;

    public List<ReturnAttachFeeGroup> getReturnAttachFeeGroupList() {
        return returnAttachFeeGroupList;
    }

    public void setReturnAttachFeeGroupList(List<ReturnAttachFeeGroup> returnAttachFeeGroupList) {
        this.returnAttachFeeGroupList = returnAttachFeeGroupList;
    }

    /**
     * The group does not extend BaseRequest, so its toString ends at its own closing brace and
     * appends nothing inherited.
     */
    public static class ReturnAttachFeeGroup {
        private String orderId;
        private List<PosOrderAttachFeeDTO> returnAttachFeeList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<PosOrderAttachFeeDTO> getReturnAttachFeeList() {
            return returnAttachFeeList;
        }

        public void setReturnAttachFeeList(List<PosOrderAttachFeeDTO> returnAttachFeeList) {
            this.returnAttachFeeList = returnAttachFeeList;
        }

        @Override
        public String toString() {
            return "ReturnAttachFeeGroup{" +
                    "orderId='" + orderId + '\'' +
                    ", returnAttachFeeList=" + returnAttachFeeList +
                    '}';
        }
    }

    @Override
    public String toString() {
        // BaseRequest's toString is appended once after the whole group list, so inherited fields
        // print once per request and not once per group.
        return "ReturnAttachFeeRequest{" + "returnAttachFeeGroupList=" + returnAttachFeeGroupList + "} " + super.toString();
    }
}
