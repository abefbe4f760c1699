/*
 * Pairs an id with an integer enable flag, both boxed and nullable, and gives the pair value
 * equality: equals and hashCode both use exactly these two fields.
 */
package com.ralrolia.pos.client.domain;

public class DeviceEnable {
    private Long id;

    private Integer enableFlag;

    public Long getId() {
        return id;
    }

    public Integer getEnableFlag() {
        return enableFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnableFlag(Integer enableFlag) {
        this.enableFlag = enableFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceEnable)) return false;
        DeviceEnable other = (DeviceEnable) o;
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // A null id equals only another null id, and two objects with the same id but different
        // flags are not equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$enableFlag = this.getEnableFlag();
        Object other$enableFlag = other.getEnableFlag();
        if (this$enableFlag == null ? other$enableFlag != null : !this$enableFlag.equals(other$enableFlag))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceEnable;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Example: id 5 and flag 1 give 1*59+5=64, then 64*59+1=3777; a null in either field adds
        // 43 in its place.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $enableFlag = this.getEnableFlag();
        result = result * PRIME + ($enableFlag == null ? 43 : $enableFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DeviceEnable(id=" + this.getId() + ", enableFlag=" + this.getEnableFlag() + ")";
    }
}
