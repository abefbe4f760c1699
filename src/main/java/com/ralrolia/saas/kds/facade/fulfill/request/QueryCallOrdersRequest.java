/*
 * Filters call-queue orders by station and a fulfil status code, where 0 means waiting plus
 * called.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * fulfillStatus is a String, so codes travel as text, for example "2" for called.
 */
@Data
public class QueryCallOrdersRequest extends BaseRequest {
    /**
     * 工位id
     */
    private Long stationId;
    /**
     * 出餐状态 0-默认（待出餐，已呼叫），1-待出餐， 2- 已呼叫， 3-已核餐
     */
    private String fulfillStatus;
}
