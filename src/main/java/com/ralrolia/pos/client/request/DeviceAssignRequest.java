package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

/**
 * @PackageName: com.ralrolia.pos.client.request
 * @ClassName: DeviceAssignRequest
 * @Description: 设备分配
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceAssignRequest extends BaseRequest {

    /**
     * 门店编码
     */
    @NotBlank
    private String outShopId;

    /**
     * 服务商code
     */
    private IsvEnum isv;

    /**
     * 台数
     */
    @Min(0)
    private Integer winPosNumber;

    /**
     * 契约id
     */
    private String contractId;
}
