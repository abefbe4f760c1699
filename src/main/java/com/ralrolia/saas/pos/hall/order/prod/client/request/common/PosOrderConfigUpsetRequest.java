/*
 * Wraps one PosOrderConfigDto alongside the BaseRequest fields. The setter keeps the reference it
 * is given, so changes the caller makes to that object later are visible through the request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.PosOrderConfigDto;

public class PosOrderConfigUpsetRequest extends BaseRequest {
    private PosOrderConfigDto posOrderConfigDto;

    public PosOrderConfigDto getPosOrderConfigDto() {
        return posOrderConfigDto;
    }

    public void setPosOrderConfigDto(PosOrderConfigDto posOrderConfigDto) {
        this.posOrderConfigDto = posOrderConfigDto;
    }
}
