/*
 * Mutable holder of three lock strings whose clone() returns a field-by-field copy.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

public class OrderLockTableDTO implements Cloneable {

    private String lockFlag;

    private String lockUserId;

    private String lockUserName;

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getLockUserId() {
        return lockUserId;
    }

    public void setLockUserId(String lockUserId) {
        this.lockUserId = lockUserId;
    }

    public String getLockUserName() {
        return lockUserName;
    }

    public void setLockUserName(String lockUserName) {
        this.lockUserName = lockUserName;
    }

    /**
     * Object.clone() copies the field references; all three are immutable Strings, so the copy and
     * the original change independently.
     */
    @Override
    public OrderLockTableDTO clone() {
        try{
            return (OrderLockTableDTO)super.clone();
        } catch (CloneNotSupportedException e) {
            // super.clone() does not throw here because the class implements Cloneable; wrapping
            // the exception lets clone() drop the checked exception from its signature.
            throw new RuntimeException(e);
        }
    }
}
