/*
 * Request for stations related to a given station, where stationType selects the kind of relation
 * listed in the field note.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallStationListRequest extends BaseRequest {

    /**
     * 台位ID
     */
    private Long stationId;

    /**
     * 台位信息：orderTypeGroup - 多个台位绑定同一个选称号规则~~stallDish - 多个台位绑定了关联的菜品
     */
    private String stationType;

    public Long getStationId() {
        return stationId;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Expects orderTypeGroup or stallDish, but the String is stored without any check.
     */
    public void setStationType(String stationType) {
        this.stationType = stationType;
    }
}
