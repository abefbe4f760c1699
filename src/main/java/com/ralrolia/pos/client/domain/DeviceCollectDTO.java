/*
 * Holds four device counts for a summary: total, online, aberrant and unknown. They are primitive
 * ints that default to zero, and nothing checks that the three parts add up to the total. Value
 * equality compares all four counts, and hashCode folds the same four into one number, so equal
 * objects hash alike.
 */
package com.ralrolia.pos.client.domain;

public class DeviceCollectDTO {
    private int deviceAmount;
    private int onlineAmount;
    private int aberrantAmount;
    private int unknownAmount;

    public int getDeviceAmount() {
        return deviceAmount;
    }

    public int getOnlineAmount() {
        return onlineAmount;
    }

    public int getAberrantAmount() {
        return aberrantAmount;
    }

    public int getUnknownAmount() {
        return unknownAmount;
    }

    public void setDeviceAmount(int deviceAmount) {
        this.deviceAmount = deviceAmount;
    }

    public void setOnlineAmount(int onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public void setAberrantAmount(int aberrantAmount) {
        this.aberrantAmount = aberrantAmount;
    }

    public void setUnknownAmount(int unknownAmount) {
        this.unknownAmount = unknownAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceCollectDTO)) return false;
        DeviceCollectDTO other = (DeviceCollectDTO) o;
        // Also asks the other object's canEqual, so a subclass that overrides canEqual can refuse
        // equality with a plain instance and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getDeviceAmount() != other.getDeviceAmount()) return false;
        if (this.getOnlineAmount() != other.getOnlineAmount()) return false;
        if (this.getAberrantAmount() != other.getAberrantAmount()) return false;
        if (this.getUnknownAmount() != other.getUnknownAmount()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeviceCollectDTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Example with counts 10, 8, 1, 1: 1*59+10=69, 69*59+8=4079, 4079*59+1=240662,
        // 240662*59+1=14199059; larger counts wrap around silently on int overflow.
        result = result * PRIME + this.getDeviceAmount();
        result = result * PRIME + this.getOnlineAmount();
        result = result * PRIME + this.getAberrantAmount();
        result = result * PRIME + this.getUnknownAmount();
        return result;
    }

    @Override
    public String toString() {
        return "DeviceCollectDTO(deviceAmount=" + this.getDeviceAmount() + ", onlineAmount=" + this.getOnlineAmount() + ", aberrantAmount=" + this.getAberrantAmount() + ", unknownAmount=" + this.getUnknownAmount() + ")";
    }
}
