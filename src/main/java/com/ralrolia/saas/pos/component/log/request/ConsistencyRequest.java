/*
 * Lombok bean naming the shop and device, the data type and source, and the key-value data being
 * reported.
 */
package com.ralrolia.saas.pos.component.log.request;

import java.util.Map;

import lombok.Data;

/**
 * 数据一致性上报请求：发送失败的日志内容按数据类型补报
 */
@Data
public class ConsistencyRequest {

    private String shopId;

    private String deviceId;

    private String dataType;

    /**
     * 数据来源，例如 XLOG
     */
    private String dataSource;

    private Map<String, String> data;
}
