/*
 * Bundles the outcome of a partial refund: the order info, the dish return result, the attach-fee
 * return result, and a list of attach fees whose totals were changed. The nested
 * UpdateAttachFeeResultDTO describes one changed fee by its two ids, its name, and its total
 * before and after the update. Both classes are plain mutable holders, and each has a toString
 * that prints every field.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.ReturnAttachFeeResultDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

public class PartRefundResult {

    private OrderInfo orderInfo;
    private ReturnDishResultDTO returnDishResultDTO;
    private ReturnAttachFeeResultDTO returnAttachFeeResultDTO;
    /**
     * Each entry pairs one attach fee's original total with its updated total; the setter stores
     * the given list reference, so caller and holder share the same list.
     */
    private List<UpdateAttachFeeResultDTO> updateAttachFeeResultDTOList;

    /**
     * Static nested class, so it can be created without an outer instance, for example new
     * PartRefundResult.UpdateAttachFeeResultDTO().
     */
    public static class UpdateAttachFeeResultDTO {
        private String attachFeeId;
        private String orderAttachFeeId;
        private String attachFeeName;
        /**
         * This total and updateAttachTotalFee are Long objects, so either one reads null until it
         * is set.
         */
        private Long originAttachTotalFee;
        private Long updateAttachTotalFee;

        public String getAttachFeeId() {
            return attachFeeId;
        }

        public void setAttachFeeId(String attachFeeId) {
            this.attachFeeId = attachFeeId;
        }

        public String getAttachFeeName() {
            return attachFeeName;
        }

        public void setAttachFeeName(String attachFeeName) {
            this.attachFeeName = attachFeeName;
        }

        public Long getOriginAttachTotalFee() {
            return originAttachTotalFee;
        }

        public void setOriginAttachTotalFee(Long originAttachTotalFee) {
            this.originAttachTotalFee = originAttachTotalFee;
        }

        public Long getUpdateAttachTotalFee() {
            return updateAttachTotalFee;
        }

        public void setUpdateAttachTotalFee(Long updateAttachTotalFee) {
            this.updateAttachTotalFee = updateAttachTotalFee;
        }

        public String getOrderAttachFeeId() {
            return orderAttachFeeId;
        }

        public void setOrderAttachFeeId(String orderAttachFeeId) {
            this.orderAttachFeeId = orderAttachFeeId;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the totals are not, so a null id
            // prints as 'null' while a null total prints as bare null.
            return "UpdateAttachFeeResultDTO{" +
                    "attachFeeId='" + attachFeeId + '\'' +
                    ", orderAttachFeeId='" + orderAttachFeeId + '\'' +
                    ", attachFeeName='" + attachFeeName + '\'' +
                    ", originAttachTotalFee=" + originAttachTotalFee +
                    ", updateAttachTotalFee=" + updateAttachTotalFee +
                    '}';
        }
    }

    public List<UpdateAttachFeeResultDTO> getUpdateAttachFeeResultDTOList() {
        return updateAttachFeeResultDTOList;
    }

    public void setUpdateAttachFeeResultDTOList(List<UpdateAttachFeeResultDTO> updateAttachFeeResultDTOList) {
        this.updateAttachFeeResultDTOList = updateAttachFeeResultDTOList;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ReturnDishResultDTO getReturnDishResultDTO() {
        return returnDishResultDTO;
    }

    public void setReturnDishResultDTO(ReturnDishResultDTO returnDishResultDTO) {
        this.returnDishResultDTO = returnDishResultDTO;
    }

    public ReturnAttachFeeResultDTO getReturnAttachFeeResultDTO() {
        return returnAttachFeeResultDTO;
    }

    public void setReturnAttachFeeResultDTO(ReturnAttachFeeResultDTO returnAttachFeeResultDTO) {
        this.returnAttachFeeResultDTO = returnAttachFeeResultDTO;
    }

    @Override
    public String toString() {
        // Each nested object is printed through its own toString; for a standard List, every
        // UpdateAttachFeeResultDTO entry is printed with the toString above.
        return "PartRefundResult{" +
                "orderInfo=" + orderInfo +
                ", returnDishResultDTO=" + returnDishResultDTO +
                ", returnAttachFeeResultDTO=" + returnAttachFeeResultDTO +
                ", updateAttachFeeResultDTOList=" + updateAttachFeeResultDTOList +
                '}';
    }
}
