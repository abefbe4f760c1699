/*
 * Holds a refund summary as three totals beside the list of refunded items. The totals are
 * separate fields and are not computed from refundItemList, so nothing here checks that they match
 * the items.
 */
package com.ralrolia.saas.kds.dto.fulfill.refund;

import java.math.BigDecimal;
import java.util.List;

public class RefundFulfillDTO{

    /** 总数量 */
    private Integer totalItemNum;

    /** 总份数 */
    private BigDecimal totalSideNum;

    /** 总标识 */
    private Integer totalJoinNum;

    /**
     * The setter stores the reference, so a later change to the passed list shows through
     * getRefundItemList.
     */
    private List<RefundItemDTO> refundItemList;

    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    public BigDecimal getTotalSideNum() {
        return totalSideNum;
    }

    public Integer getTotalJoinNum() {
        return totalJoinNum;
    }

    public List<RefundItemDTO> getRefundItemList() {
        return refundItemList;
    }

    public void setTotalItemNum(Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public void setTotalSideNum(BigDecimal totalSideNum) {
        this.totalSideNum = totalSideNum;
    }

    public void setTotalJoinNum(Integer totalJoinNum) {
        this.totalJoinNum = totalJoinNum;
    }

    public void setRefundItemList(List<RefundItemDTO> refundItemList) {
        this.refundItemList = refundItemList;
    }

    /**
     * Prints Object.toString output (class name and identity hash) first, then each item through
     * RefundItemDTO.toString; null fields render as "null".
     */
    public String toString() {
        return "RefundFulfillDTO(super=" + super.toString() + ", totalItemNum=" + getTotalItemNum() + ", totalSideNum=" + getTotalSideNum() + ", totalJoinNum=" + getTotalJoinNum() + ", refundItemList=" + getRefundItemList() + ")";
    }
}
