package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印请求
 *
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class BackflowHardwareTaskRequest extends BaseRequest {

    /**
     * 门店id
     */
    @TextOrder(1)
    @ToString.Exclude
    private String storeShopId;

    /**
     * 回流内容
     */
    @TextOrder(2)
    private String backflowContent;

}
