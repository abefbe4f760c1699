package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

/**
 * @PackageName: com.ralrolia.pos.client.request
 * @ClassName: DeviceGroupQueryRequest
 * @Description: 设备组查询
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceGroupQueryRequest extends BaseRequest {
    /**
     * 设备组id
     */
    private String groupId;

    /**
     * 设备组名称
     */
    private String groupName;

    /**
     * 门店id
     */
    private Long outShopId;

    /**
     * 门店内码
     */
    private Long shopId;

    /**
     * 服务商
     */
    @NotNull
    private IsvEnum isv;
}
