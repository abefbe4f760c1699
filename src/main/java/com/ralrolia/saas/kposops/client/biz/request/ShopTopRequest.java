package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.NotBlank;

/**
 * top查询
 *
 */
@ToString(callSuper = true)
@Getter
@Setter
public class ShopTopRequest extends IotBaseRequest {

    /**
     * 时间范围
     */
    @NotNull(message = "time不能为空")
    private Long time;

    /**
     * top数量
     */
    @Min(value = 1, message = "limit最小值为1")
    @Max(value = 100, message = "limit最大值为100")
    @NotNull(message = "limit不能为空")
    private Integer limit;

    /**
     * top类型
     */
    @NotBlank(message = "topType不能为空")
    private String topType;
}
