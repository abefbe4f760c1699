package com.ralrolia.saas.kds.facade.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 主POS（KPOS）服务地址
 */
@Data
public class KposServerRequest extends BaseRequest {
    /**
     * KPOS服务ip
     */
    private String serverIp;
}
