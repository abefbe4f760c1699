package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;

/**
 * 查询设备列表请求参数
 */
@Data
public class QueryKposDeviceListRequest extends BaseRequest {

    /**
     * saas 门店id
     */
    private String shopId;

    /**
     * 设备类型
     */
    private List<String> deviceType;

}
