/*
 * Request body for a batch stroke over deleted stations, holding an all-stations flag and a list
 * of split-order station IDs.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class BatchStrokeByDeletedStationRequest extends BaseRequest {
    /**
     * 是否全传(当为true时，不需要指定分单工位)
     */
    private Boolean checkAllStation;


    /**
     * 分单台位
     */
    private List<Long> partStationIds;

    public Boolean getCheckAllStation() {
        return checkAllStation;
    }

    /**
     * Boxed Boolean, so callers may pass null as well as true or false.
     */
    public void setCheckAllStation(Boolean checkAllStation) {
        this.checkAllStation = checkAllStation;
    }

    public List<Long> getPartStationIds() {
        return partStationIds;
    }

    public void setPartStationIds(List<Long> partStationIds) {
        this.partStationIds = partStationIds;
    }
}
