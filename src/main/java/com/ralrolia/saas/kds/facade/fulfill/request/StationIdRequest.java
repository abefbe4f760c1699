package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 按工位查询
 */
@Data
public class StationIdRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;
}
