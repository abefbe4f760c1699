/*
 * Groups a device's ACCS, software and system info for one shop into one request; Lombok supplies
 * accessors and equality that include the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UploadDeviceInfoRequest extends BaseRequest {

    /**
     * These fields are package-private, but Lombok still adds public getters and setters for them.
     */
    @NotBlank
    String                 deviceId;

    @NotNull
    Long                   shopId;

    /**
     * accs基础信息
     */
    private UploadAccsInfoRequest   accsInfo;

    /**
     * 厨显软件基础信息
     */
    private UploadBasicInfoRequest  basicInfo;

    /**
     * 系统信息
     */
    private UploadSystemInfoRequest systemInfo;
}
