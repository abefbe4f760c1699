/*
 * Request carrying an ordered device list for a shop, plus the id and name of the updater.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceSort;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.List;

/**
 * Equality covers only these four fields, not IotBaseRequest's.
 */
@Data
public class SortPrinterRequest extends IotBaseRequest {
    private List<DeviceSort> devices;
    private Long updaterId;
    private String updaterName;
    private Long shopId;
}
