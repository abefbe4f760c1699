/*
 * Holds a shop and device identifier, a device type given as a plain string, an abnormal time and
 * status, and an error code and message in a serializable object.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DeviceAbnormalQueryDTO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 8545478403885602518L;

    /**
     * 集市门店ID
     */
    private Long shopId;

    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 收银机异常时间
     */
    private Date abnormalTime;
    /**
     * 收银机异常状态
     */
    private Integer abnormalStatus;
    /**
     * 异常信息code
     */
    private String abnormalErrorCode;
    /**
     * 异常信息msg
     */
    private String abnormalErrorMsg;
}
