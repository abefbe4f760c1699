/*
 * Holds six int counters for fulfillment statistics. Each counter starts at 0 and has a plain
 * setter with no range check. equals, hashCode and toString all read the counters through their
 * getters, so a subclass that overrides a getter changes all three. Two instances are equal only
 * when all six counters match and each side's canEqual accepts the other.
 */
package com.ralrolia.saas.kds.model.statistics;

/**
 * @Description 出餐数量统计
 **/
public class FulfillCountModel {

    /**
     * 新增超时订单数量
     */
    private int newTimeoutOrderCount;

    /**
     * 活超时订单数量
     */
    private int outTimeOrderCount;

    /**
     * 制作中商品数量
     */
    private int fulfillingItemNum;

    /**
     * 待制作明细数量
     */
    private int waitFulfillItemNum;

    /**
     * This counter has no doc comment of its own, but it takes part in equals, hashCode and
     * toString in the same way as the other five.
     */
    private int waitAllocationNum;

    /**
     * 退款数量
     */
    private int refundItemNum;

    public int getNewTimeoutOrderCount() {
        return newTimeoutOrderCount;
    }

    public int getOutTimeOrderCount() {
        return outTimeOrderCount;
    }

    public int getFulfillingItemNum() {
        return fulfillingItemNum;
    }

    public int getWaitFulfillItemNum() {
        return waitFulfillItemNum;
    }

    public int getWaitAllocationNum() {
        return waitAllocationNum;
    }

    public int getRefundItemNum() {
        return refundItemNum;
    }

    public void setNewTimeoutOrderCount(int newTimeoutOrderCount) {
        this.newTimeoutOrderCount = newTimeoutOrderCount;
    }

    public void setOutTimeOrderCount(int outTimeOrderCount) {
        this.outTimeOrderCount = outTimeOrderCount;
    }

    public void setFulfillingItemNum(int fulfillingItemNum) {
        this.fulfillingItemNum = fulfillingItemNum;
    }

    public void setWaitFulfillItemNum(int waitFulfillItemNum) {
        this.waitFulfillItemNum = waitFulfillItemNum;
    }

    public void setWaitAllocationNum(int waitAllocationNum) {
        this.waitAllocationNum = waitAllocationNum;
    }

    public void setRefundItemNum(int refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    /**
     * Checks identity first, then type, then the canEqual handshake, then compares each counter in
     * declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof FulfillCountModel)) {
            return false;
        }

        final FulfillCountModel other = (FulfillCountModel) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual to its own type. Without this check, a base instance could equal a subclass
        // instance while the reverse comparison is false.
        if (!other.canEqual(this)) {
            return false;
        }

        if (getNewTimeoutOrderCount() != other.getNewTimeoutOrderCount()) {
            return false;
        }
        if (getOutTimeOrderCount() != other.getOutTimeOrderCount()) {
            return false;
        }
        if (getFulfillingItemNum() != other.getFulfillingItemNum()) {
            return false;
        }
        if (getWaitFulfillItemNum() != other.getWaitFulfillItemNum()) {
            return false;
        }
        if (getWaitAllocationNum() != other.getWaitAllocationNum()) {
            return false;
        }
        if (getRefundItemNum() != other.getRefundItemNum()) {
            return false;
        }

        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type, so that equals
     * stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FulfillCountModel;
    }

    @Override
    public int hashCode() {
        // Folds the counters with multiplier 59 from a seed of 1, in the same order that equals
        // compares them, so equal objects get equal hashes. Order matters: a first counter of 1
        // and a second of 2 gives (1*59+1)*59+2 = 3542, while the swapped values give
        // (1*59+2)*59+1 = 3600. Int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;

        result = result * PRIME + getNewTimeoutOrderCount();
        result = result * PRIME + getOutTimeOrderCount();
        result = result * PRIME + getFulfillingItemNum();
        result = result * PRIME + getWaitFulfillItemNum();
        result = result * PRIME + getWaitAllocationNum();
        result = result * PRIME + getRefundItemNum();

        return result;
    }

    @Override
    public String toString() {
        // Lists all six counters in declaration order and omits any super part.
        return "FulfillCountModel(newTimeoutOrderCount=" + getNewTimeoutOrderCount() + ", outTimeOrderCount=" + getOutTimeOrderCount() + ", fulfillingItemNum=" + getFulfillingItemNum() + ", waitFulfillItemNum=" + getWaitFulfillItemNum() + ", waitAllocationNum=" + getWaitAllocationNum()  + ", refundItemNum=" + getRefundItemNum() + ")";
    }
}
