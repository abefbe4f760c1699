/*
 * Holds a shop id, an outside shop id and an IsvEnum value for a check call.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckKposRequest extends BaseRequest {
    private Long shopId;
    private String outShopId;
    private IsvEnum isv;
}
