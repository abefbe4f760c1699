package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceEnable;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.List;

/**
 * @Classname EnablePrinterRequest
 */
@Data
public class EnablePrinterRequest extends IotBaseRequest {
    /**
     * 启用的设备
     */
    private List<DeviceEnable> devices;

    /**
     * 操作人id
     */
    private Long updaterId;

    /**
     * 操作人名称
     */
    private String updaterName;

    /**
     * 门店id
     */
    private Long shopId;
}
