/*
 * Pairs an external device id with its shop id, plus a third-party platform and a sign value; bean
 * validation requires both ids to be non-blank.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class OutDeviceRelationRequest extends BaseRequest {
    // 外部设备ID
    @NotBlank
    private String outDeviceId;
    // 外部设备ShopID
    @NotBlank
    private String outShopId;
    // 第三方平台
    private IsvEnum isv;

    private String sign;
}
