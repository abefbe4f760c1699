package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设置中心第三方外卖等计费项封装对象
 */
@ToString
@Getter
@Setter
public class ShopTakeoutChargeInfoDTO {
    /**
     * 品牌标识
     */
    private Long brandIdenty;
    /**
     * 管理平台平台标识
     */
    private Integer source;
    /**
     * 是否已绑定第三方
     */
    private Integer bindingStatus;
    /**
     * 外卖服务启用状态
     */
    private Integer wmServerStatus;
    /**
     * 显示剩余天数的区间，开始天数
     */
    private Integer beginRemainingIntervalDays;
    /**
     *  模块到期时间
     */
    private String expirationTime;
    /**
     * 永久免费标志(true永续免费)
     */
    private Boolean perpetualFreeFlag;
    /**
     * 全局限制时间
     */
    private String globalRemindDeadline;
    /**
     * 入驻链接
     */
    private String bindJumpLink;
}
