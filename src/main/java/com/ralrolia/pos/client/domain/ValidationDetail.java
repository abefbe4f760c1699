/*
 * Result of a validity check: a pass flag that defaults to false, and a reason object for
 * failures.
 */
package com.ralrolia.pos.client.domain;

public class ValidationDetail {

    /**
     * 是否合法
     */
    private boolean pass;

    /**
     * 不合法原因
     */
    private NoPassReason noPassReason;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Null until set; nothing in this class ties it to pass being false.
     */
    public NoPassReason getNoPassReason() {
        return noPassReason;
    }

    public void setNoPassReason(NoPassReason noPassReason) {
        this.noPassReason = noPassReason;
    }
}
