/*
 * Extends BaseModel with a nullable station id and a nullable list of stall ids. equals and
 * hashCode use only these two fields and never call the BaseModel versions. As a result, two
 * instances that differ only in BaseModel state compare equal and hash alike.
 */
package com.ralrolia.saas.kds.model.statistics;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.List;

public class FulfillStatisticsModel extends BaseModel {

    private Long stationId;

    private List<Long> stallIds;

    public Long getStationId() {
        return stationId;
    }

    public List<Long> getStallIds() {
        return stallIds;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStallIds(List<Long> stallIds) {
        this.stallIds = stallIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof FulfillStatisticsModel)) {
            return false;
        }

        final FulfillStatisticsModel other = (FulfillStatisticsModel) o;
        if (!other.canEqual(this)) {
            return false;
        }

        final Object this$stationId = getStationId();
        final Object other$stationId = other.getStationId();
        // Compares the station ids with null handling: two nulls match, a single null mismatches,
        // and otherwise Long.equals compares the values.
        if (this$stationId == null ? other$stationId != null : !this$stationId.equals(other$stationId)) {
            return false;
        }

        final Object this$stallIds = getStallIds();
        final Object other$stallIds = other.getStallIds();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are unequal, and
        // duplicates count. The setter stores the list it receives by reference, so later changes
        // by the caller show through here.
        if (this$stallIds == null ? other$stallIds != null : !this$stallIds.equals(other$stallIds)) {
            return false;
        }

        return true;
    }

    /**
     * Narrows the canEqual check inherited from BaseModel to this type. Any subclass that adds
     * fields should narrow it again.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FulfillStatisticsModel;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;

        final Object $stationId = getStationId();
        // A null field contributes 43, so a null station id gives 1*59+43 = 102 before the stall
        // ids are folded in.
        result = result * PRIME + ($stationId == null ? 43 : $stationId.hashCode());

        final Object $stallIds = getStallIds();
        result = result * PRIME + ($stallIds == null ? 43 : $stallIds.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // Prints only the two local fields; BaseModel state does not appear.
        return "FulfillStatisticsModel(stationId=" + getStationId() + ", stallIds=" + getStallIds() + ")";
    }
}
