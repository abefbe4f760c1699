/*
 * Holds one time slot as a start date, an end date and a count of billable time within it. The
 * three values are set independently, and nothing ties validTime to the distance between the two
 * dates.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.util.Date;

public class TimeRangeDTO {
    /**
     *时间段开始时间
     */
    private Date rangeStartTime;

    /**
     * 时间段结束时间
     */
    private Date rangeEndTime;

    /**
     * 有效计费时间
     */
    private long validTime;

    /**
     * Returns the stored Date itself; Date is mutable, so changing it through this reference also
     * changes this range.
     */
    public Date getRangeStartTime() {
        return rangeStartTime;
    }

    public Date getRangeEndTime() {
        return rangeEndTime;
    }

    /**
     * Zero until set, because a primitive long has no null state.
     */
    public long getValidTime() {
        return validTime;
    }

    public void setRangeStartTime(Date rangeStartTime) {
        this.rangeStartTime = rangeStartTime;
    }

    public void setRangeEndTime(Date rangeEndTime) {
        this.rangeEndTime = rangeEndTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimeRangeDTO)) return false;
        final TimeRangeDTO other = (TimeRangeDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // The cheap primitive check runs before the Date comparisons; Date.equals compares
        // millisecond values, so two distinct Date objects for the same instant match.
        if (this.getValidTime() != other.getValidTime()) return false;
        final Object this$rangeStartTime = this.getRangeStartTime();
        final Object other$rangeStartTime = other.getRangeStartTime();
        if (this$rangeStartTime == null ? other$rangeStartTime != null : !this$rangeStartTime.equals(other$rangeStartTime))
            return false;
        final Object this$rangeEndTime = this.getRangeEndTime();
        final Object other$rangeEndTime = other.getRangeEndTime();
        if (this$rangeEndTime == null ? other$rangeEndTime != null : !this$rangeEndTime.equals(other$rangeEndTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TimeRangeDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $validTime = this.getValidTime();
        // A validTime of 60000 has no high bits, so it adds 60000 to 1*59, giving 60059 before the
        // dates are folded in.
        result = result * PRIME + (int) ($validTime >>> 32 ^ $validTime);
        final Object $rangeStartTime = this.getRangeStartTime();
        result = result * PRIME + ($rangeStartTime == null ? 43 : $rangeStartTime.hashCode());
        final Object $rangeEndTime = this.getRangeEndTime();
        result = result * PRIME + ($rangeEndTime == null ? 43 : $rangeEndTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString in the JVM's default time zone, so the same range can
        // read differently on servers set to other zones.
        return "TimeRangeDTO(rangeStartTime=" + this.getRangeStartTime() + ", rangeEndTime=" + this.getRangeEndTime() + ", validTime=" + this.getValidTime() + ")";
    }
}
