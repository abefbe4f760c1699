/*
 * Input for creating a device category under a parent category; @Data with Lombok @NonNull makes
 * the generated setters for deviceTypeName and parentId throw NullPointerException on null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.NonNull;

@Data
public class DeviceTypeAddRequest extends BaseRequest {

    /**
     * 设备分类编号,当前默认传该字段
     */
    private String deviceTypeCode = "MANUALLY_ENTER_THE_PRESET_VALUE";

    /**
     * 设备分类名称
     */
    @NonNull
    private String deviceTypeName;

    /**
     * 父分类
     */
    @NonNull
    private String parentId;

    /**
     * 主从设备类型
     */
    @NonNull
    private int masterSlaveType;

    /**
     * 设备图片类型
     */
    @NonNull
    private int pictureType;

    /**
     * 编号
     */
    @NonNull
    private int number;
}
