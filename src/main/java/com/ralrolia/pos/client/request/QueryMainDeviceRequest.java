/*
 * Request for a shop's main device of a given type; toString also prints the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 查询门店主设备Request
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QueryMainDeviceRequest extends BaseRequest {

    /**
     * Only null is rejected here, so zero or negative IDs still pass validation.
     */
    @NotNull(message = "SaaS门店编号不能为空")
    private Long shopId;

    /**
     * 设备类型编号
     */
    @NotNull(message = "设备类型编号不能为空")
    private Integer deviceTypeNumber;

}
