/*
 * Carries a device's model, type, external ID and signature for an active-status request; the
 * annotated fields fail validation when blank or null, and the rest are optional.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class IotActiveStatusRequest extends BaseRequest {

    @NotBlank
    private String productModel;
    @NotNull
    private Long deviceType;
    @NotBlank
    private String outDeviceId;
    private String outShopId;
    private IsvEnum isv;
    private Boolean checkWinPos;

    private String mac;
    private String sn;

    @NotBlank
    private String sign;

    /**
     * These check settings are strings, unlike the Boolean checkWinPos, so their accepted values
     * are not fixed here.
     */
    private String checkOnlinePay;

    private String checkKposShop;

    private String checkBindControl;
}
