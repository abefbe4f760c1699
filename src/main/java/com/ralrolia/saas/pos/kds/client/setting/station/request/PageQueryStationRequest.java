package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页获取档口列表
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PageQueryStationRequest extends BaseBohPageRequest {

    /**
     * 档口名称
     */
    private String stationNameKeyword;

}
