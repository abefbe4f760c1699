/*
 * Lists the printer ids to delete in a shop, with the updater's id and name recorded.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import lombok.Data;

@Data
public class DeletePrinterRequest extends IotBaseRequest {


    private List<Long> ids;

    private Long updaterId;

    private String updaterName;

    private Long shopId;
}
