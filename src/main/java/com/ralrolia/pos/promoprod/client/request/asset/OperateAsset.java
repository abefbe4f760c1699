package com.ralrolia.pos.promoprod.client.request.asset;

import java.util.List;

/**
 * Pairs an optional point operation with voucher operations; both start null, and the setter keeps
 * the caller's list reference rather than copying it.
 */
public class OperateAsset {


    private OperatePoint operatePoint;

    private List<OperateVoucher> operateVoucherList;


    /**
     * operatePoint.
     *
     * @return the operatePoint
     */
    public OperatePoint getOperatePoint() {
        return operatePoint;
    }
    /**
     * Sets the operatePoint.
     *
     * @param operatePoint
     *         the operatePoint
     */
    public void setOperatePoint(OperatePoint operatePoint) {
        this.operatePoint = operatePoint;
    }

    /**
     * operateVoucherList.
     *
     * @return the operateVoucherList
     */
    public List<OperateVoucher> getOperateVoucherList() {
        return operateVoucherList;
    }
    /**
     * Sets the operateVoucherList.
     *
     * @param operateVoucherList
     *         the operateVoucherList
     */
    public void setOperateVoucherList(List<OperateVoucher> operateVoucherList) {
        this.operateVoucherList = operateVoucherList;
    }
}
