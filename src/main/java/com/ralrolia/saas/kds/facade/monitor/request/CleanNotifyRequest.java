package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

/**
 * 清除通知
 */
@Data
public class CleanNotifyRequest extends BaseRequest {
    /**
     * 屏显id
     */
    private Long stationId;
}
