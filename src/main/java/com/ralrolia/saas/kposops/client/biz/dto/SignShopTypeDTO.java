package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Data;

/**
 * 单天相同业务类型下新增商户数量
 *
 */
@Data
public class SignShopTypeDTO {
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 新增商户数量
     */
    private Long bizCount;
    /**
     * 业务日期
     */
    private String bizDate;
}
