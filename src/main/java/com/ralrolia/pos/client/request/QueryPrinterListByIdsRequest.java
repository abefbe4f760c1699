/*
 * Request to fetch printers by a list of IDs within a shop.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class QueryPrinterListByIdsRequest extends IotBaseRequest {

    private Long shopId;

    /**
     * Null or empty lists fail validation; shopId has no constraint.
     */
    @NotEmpty(message = "id列表不能为空！")
    private List<Long> ids;
}
