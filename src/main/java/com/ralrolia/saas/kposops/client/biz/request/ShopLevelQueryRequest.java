package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 商户层级查询request
 *
 */
@ToString(callSuper = true)
@Getter
@Setter
public class ShopLevelQueryRequest extends IotBaseRequest {

    /**
     * 时间范围
     */
    @NotNull(message = "time不能为空")
    private Long time;

    /**
     * 分层类型
     */
    @NotBlank(message = "levelType不能为空")
    private String levelType;
}
