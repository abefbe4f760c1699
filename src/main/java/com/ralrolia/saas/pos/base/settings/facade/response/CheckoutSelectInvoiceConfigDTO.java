/*
 * Response holder for one nullable Boolean switch deciding whether checkout shows the
 * invoice-information entry, with Lombok accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CheckoutSelectInvoiceConfigDTO {

    /**
     * 开票信息选择入口开关
     * true:展示开票信息入口
     * false:不展示开票信息入口
     */
    private Boolean checkoutSelectInvoiceSwitch;
}
