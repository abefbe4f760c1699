/*
 * Request body naming a station and an operation type to check against it; both are object types,
 * so either may arrive null.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class CheckStationOperateRequest extends BaseRequest {

    /**
     * 工位ID
     */
    private Long stationId;

    /**
     * 操作类型
     */
    private String operateType;

    public Long getStationId() {
        return stationId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Free-form String; this class enforces no set of allowed operation types.
     */
    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
