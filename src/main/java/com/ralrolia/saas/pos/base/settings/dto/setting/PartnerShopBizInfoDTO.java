package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A shop's record with a partner platform (delivery channel and the like).
 */
@Getter
@Setter
@ToString
public class PartnerShopBizInfoDTO {

    /**
     * 业务类型, see PartnerShopBizTypeEnum
     */
    private Integer bizType;

    /**
     * 来源平台, see PartnerShopBizSourceEnum
     */
    private Integer source;

    /**
     * 启用标识
     */
    private String enableFlag;

    /**
     * 数据状态
     */
    private Integer statusFlag;
}
