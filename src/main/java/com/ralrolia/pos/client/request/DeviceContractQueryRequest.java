package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @PackageName: com.ralrolia.pos.client.request
 * @ClassName: DeviceContractQueryRequest
 * @Description: 契约查询请求
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DeviceContractQueryRequest extends IotBaseRequest {

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 设备类型1-台
     */
    private Integer deviceTypeNum;

    /**
     * 门店内码
     */
    private Long shopId;

    /**
     * 门店编码
     */
    private String outShopId;

}
