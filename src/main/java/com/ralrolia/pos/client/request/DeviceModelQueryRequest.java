package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Description: 设备型号查询请求
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class DeviceModelQueryRequest extends BasePageRequest {

    /**
     * 设备型号名称
     */
    private String deviceModelName;
    /**
     * 设备型号编码
     */
    private String deviceModelCode;
    /**
     * 设备类型ID
     */
    private String deviceTypeId;
    /**
     * iot 类型
     */
    private String iotType;

}
