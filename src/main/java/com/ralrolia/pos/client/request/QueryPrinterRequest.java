package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * 查询打印机请求参数
 */
@Data
public class QueryPrinterRequest extends IotBaseRequest {
    /**
     * 门店ID
     */
    private Long shopId;
    /**
     * 品牌ID
     */
    private Long brandId;
    /**
     * 打印机ID
     */
    private Long printerId;
}
