package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <pre>
 * 设计目的：【修改订单】接口的入参DTO
 * </pre>
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ModifyOrderByMiniProgramRequest extends CartBaseRequest {

    /**
     * 是否恢复购物车领域
     */
    private boolean restoreCartDomain = false;

    /**
     * 扫码支付标记
     */
    private String qrPayFlag;

    /**
     * 修改订单的场景
     */
    private String modifyOrderScene;

    /**
     * 标记是否扫码支付中，默认N
     */
    private String qrPayingFlag = "N";

    /**
     * 第三方支付方式的用户名
     */
    private String thirdPayUserName;

}
