/*
 * Reports three checkout outcomes: whether printing succeeded, whether promotions conflicted, and
 * whether a table locked by automatic ordering exists. All three are primitive booleans, so an
 * unset flag reads false, never null; printSuccess in particular reads false until it is set to
 * true.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class PrintCheckOutResponse {

    /**
     * 结账时是否打印成功
     */
    private boolean printSuccess;

    /**
     * 是否有营销冲突
     */
    private boolean promoConflict;

    /**
     * 是否有锁定的桌台
     */
    private boolean hasAutoOrderLockTable;

    public boolean isPrintSuccess() {
        return printSuccess;
    }

    public void setPrintSuccess(boolean printSuccess) {
        this.printSuccess = printSuccess;
    }

    public boolean isPromoConflict() {
        return promoConflict;
    }

    public void setPromoConflict(boolean promoConflict) {
        this.promoConflict = promoConflict;
    }

    public boolean isHasAutoOrderLockTable() {
        return hasAutoOrderLockTable;
    }

    public void setHasAutoOrderLockTable(boolean hasAutoOrderLockTable) {
        this.hasAutoOrderLockTable = hasAutoOrderLockTable;
    }
}
