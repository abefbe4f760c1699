/*
 * Holds the ERP mode ids to look up; the getter comes from Lombok and the setter is handwritten.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

import java.util.List;

/**
 * @Description 根据ERP收款方式ID获取收款方式
 */
@Getter
public class PaymentQueryByErpModeIdsRequest extends BaseRequest {

    private List<String> erpModeIds;

    /**
     * The list reference is kept as given, so the caller's later edits to it remain visible.
     */
    public void setErpModeIds(List<String> erpModeIds) {this.erpModeIds = erpModeIds;}

}
